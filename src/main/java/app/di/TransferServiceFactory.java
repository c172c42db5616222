/*
 * Constructs a BucketsUseCaseImpl, exposed as a BucketRepositoryUseCase, from a BucketLocalStore,
 * a FileContentRepository and a UserRepository. In this package, ItemRepositoryFactory builds a
 * UserRepository, and FileTransferFactory and TransferStateFactory both consume
 * BucketRepositoryUseCase.
 */
package app.di;

import app.repository.BucketLocalStore;
import app.repository.FileContentRepository;
import app.repository.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import usecase.BucketRepositoryUseCase;
import usecase.BucketsUseCaseImpl;

import org.koin.core.scope.Scope;

final class TransferServiceFactory extends Lambda<BucketRepositoryUseCase> implements Function2<Scope, xi.a_2, BucketRepositoryUseCase> {
    /**
     * Stateless, shared instance.
     */
    public static final TransferServiceFactory INSTANCE = new TransferServiceFactory();

    TransferServiceFactory() {
        super(2);
    }

    @Override
    public final BucketRepositoryUseCase invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve in constructor order. When the UserRepository comes from
        // ItemRepositoryFactory, this one call also resolves three DAOs and a UserMapper.
        return new BucketsUseCaseImpl((BucketLocalStore) scope.get(Reflection.getOrCreateKotlinClass(BucketLocalStore.class), null, null), (FileContentRepository) scope.get(Reflection.getOrCreateKotlinClass(FileContentRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
