package app.di;

import usecase.CreateNewBucketUseCase;
import usecase.ContentItemUpdater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.repository.BucketLocalStore;
import app.repository.UserRepository;

/**
 * Builds CreateNewBucketUseCase from the local bucket store, the user repository and the plan limits
 * provider. Each lookup gets a new CreateNewBucketUseCase.
 */
final class BillingServiceDefinition extends Lambda<CreateNewBucketUseCase> implements Function2<Scope, ParametersHolder, CreateNewBucketUseCase> {
    public static final BillingServiceDefinition INSTANCE = new BillingServiceDefinition();

    BillingServiceDefinition() {
        super(2);
    }

    @Override
    public final CreateNewBucketUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three by-type lookups in constructor order. ContentItemUpdater must have an unqualified
        // binding in this container or the call throws.
        return new CreateNewBucketUseCase((BucketLocalStore) factory.get(Reflection.getOrCreateKotlinClass(BucketLocalStore.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ContentItemUpdater) factory.get(Reflection.getOrCreateKotlinClass(ContentItemUpdater.class), null, null));
    }
}
