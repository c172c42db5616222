/*
 * Resolves four repositories from the calling Koin scope and constructs a ShareBucketUseCase from
 * them. The order is bucket repository, local store, sync repository, then user repository.
 */
package app.di;

import app.repository.BucketRepository;
import app.repository.BucketLocalStore;
import app.repository.BucketSyncRepository;
import app.repository.UserRepository;

import usecase.ShareBucketUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds ShareBucketUseCase from the bucket repository, the local store, the sync repository and
 * the user repository.
 */
final class FileRepositoryDefinition extends Lambda<ShareBucketUseCase> implements Function2<Scope, ParametersHolder, ShareBucketUseCase> {
    /**
     * One shared instance is enough because invoke only reads its two arguments.
     */
    public static final FileRepositoryDefinition INSTANCE = new FileRepositoryDefinition();

    FileRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ShareBucketUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // All four lookups are by type, with no qualifier or parameters. In this package
        // TransferRepositoryDefinition produces a BucketRepository, so if that is the registered
        // binding, this first lookup can in turn resolve a database, two APIs and three mappers.
        return new ShareBucketUseCase((BucketRepository) factory.get(Reflection.getOrCreateKotlinClass(BucketRepository.class), null, null), (BucketLocalStore) factory.get(Reflection.getOrCreateKotlinClass(BucketLocalStore.class), null, null), (BucketSyncRepository) factory.get(Reflection.getOrCreateKotlinClass(BucketSyncRepository.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
