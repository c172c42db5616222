/*
 * Creates an EditBucketNameAndDescriptionUseCase for the Koin container, taking a BucketLocalStore
 * and a BucketSyncRepository from the calling scope.
 */
package app.di;

import app.repository.BucketLocalStore;
import app.repository.BucketSyncRepository;

import usecase.EditBucketNameAndDescriptionUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds EditBucketNameAndDescriptionUseCase from the local store and the sync repository. The "$this$factory"
 * receiver marks a factory definition, so every lookup gets a new use case.
 */
final class ProfileRepositoryDefinition extends Lambda<EditBucketNameAndDescriptionUseCase> implements Function2<Scope, ParametersHolder, EditBucketNameAndDescriptionUseCase> {
    /**
     * Kept as one shared instance, since invoke holds nothing between calls.
     */
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    ProfileRepositoryDefinition() {
        super(2);
    }

    /**
     * The receiver and the parameters are both null-checked first. Only the receiver is then used.
     */
    @Override
    public final EditBucketNameAndDescriptionUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The local store is resolved before the sync repository, matching the constructor order.
        // Both lookups are unqualified, so a missing binding for either type makes get throw and
        // no use case is returned.
        return new EditBucketNameAndDescriptionUseCase((BucketLocalStore) factory.get(Reflection.getOrCreateKotlinClass(BucketLocalStore.class), null, null), (BucketSyncRepository) factory.get(Reflection.getOrCreateKotlinClass(BucketSyncRepository.class), null, null));
    }
}
