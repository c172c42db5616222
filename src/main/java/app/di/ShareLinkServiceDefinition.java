/*
 * Constructs a LeaveCollaborativeBucketUseCaseImpl from a BucketRepository and a UserRepository
 * and returns it typed as ContentMover.
 */
package app.di;

import app.repository.BucketRepository;
import app.repository.UserRepository;

import usecase.ContentMover;
import usecase.LeaveCollaborativeBucketUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Binds ContentMover to LeaveCollaborativeBucketUseCaseImpl as a factory, so each lookup builds a new use
 * case.
 */
final class ShareLinkServiceDefinition extends Lambda<ContentMover> implements Function2<Scope, ParametersHolder, ContentMover> {
    /**
     * This is a shared stateless instance. The Lambda arity of 2 matches the scope and parameters
     * that invoke takes.
     */
    public static final ShareLinkServiceDefinition INSTANCE = new ShareLinkServiceDefinition();

    ShareLinkServiceDefinition() {
        super(2);
    }

    @Override
    public final ContentMover invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // BucketRepository is resolved first, then UserRepository, both unqualified. The returned
        // object's class, not the ContentMover type, shows which use case callers actually
        // receive.
        return new LeaveCollaborativeBucketUseCaseImpl((BucketRepository) factory.get(Reflection.getOrCreateKotlinClass(BucketRepository.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
