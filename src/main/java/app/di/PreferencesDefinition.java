package app.di;

import usecase.FileContentCleaner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory, not single: each lookup gets its own FileContentCleaner, so nothing held in an
 * instance is shared.
 */
final class PreferencesDefinition extends Lambda<FileContentCleaner> implements Function2<Scope, ParametersHolder, FileContentCleaner> {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    PreferencesDefinition() {
        super(2);
    }

    @Override
    public final FileContentCleaner invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies. The parameters holder is unused.
        return new FileContentCleaner();
    }
}
