package app.di;

import app.repository.BucketRepository;
import app.repository.UserRepository;

import app.usecase.ShareLinkUseCase;
import app.usecase.ShareLinkUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Binds ShareLinkUseCase to ShareLinkUseCaseImpl as a factory, so each lookup builds a new use
 * case.
 */
final class ShareLinkServiceDefinition extends Lambda<ShareLinkUseCase> implements Function2<Scope, ParametersHolder, ShareLinkUseCase> {
    public static final ShareLinkServiceDefinition INSTANCE = new ShareLinkServiceDefinition();

    ShareLinkServiceDefinition() {
        super(2);
    }

    @Override
    public final ShareLinkUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving BucketRepository runs its own factory, which pulls in the database, three APIs
        // and three mappers for every share-link use case.
        return new ShareLinkUseCaseImpl((BucketRepository) factory.get(Reflection.getOrCreateKotlinClass(BucketRepository.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
