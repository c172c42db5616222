/*
 * Resolves a FileContentRepository from the calling scope and wraps it in a CaptionsUseCase
 * whenever the container asks for that type.
 */
package app.di;

import app.repository.FileContentRepository;

import usecase.CaptionsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds CaptionsUseCase around FileContentRepository. Each lookup gets a new use case.
 */
final class ActivityServiceDefinition extends Lambda<CaptionsUseCase> implements Function2<Scope, ParametersHolder, CaptionsUseCase> {
    public static final ActivityServiceDefinition INSTANCE = new ActivityServiceDefinition();

    ActivityServiceDefinition() {
        super(2);
    }

    @Override
    public final CaptionsUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters. The ParametersHolder argument is
        // checked for null but is not otherwise used.
        return new CaptionsUseCase((FileContentRepository) factory.get(Reflection.getOrCreateKotlinClass(FileContentRepository.class), null, null));
    }
}
