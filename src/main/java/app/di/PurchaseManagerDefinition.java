/*
 * Builds the DraftContentLoader as an AccountBucketSync. The constructor receives five values that
 * scope.g returns, one per class key, in this order: BucketSyncRepository, BucketLocalStore,
 * BucketRepositoryUseCase, DesyncUseCase and BucketItemUpdater. The label reads $this$factory.
 * BucketLocalStore, BucketRepositoryUseCase and BucketItemUpdater are the same keys
 * UploadRepositoryDefinition reads.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.BucketLocalStore;
import app.repository.BucketSyncRepository;

import usecase.AccountBucketSync;
import usecase.BucketItemUpdater;
import usecase.BucketRepositoryUseCase;
import usecase.DesyncUseCase;
import usecase.DraftContentLoader;

import zg.p_2;

final class PurchaseManagerDefinition extends m_2<DraftContentLoader> implements p_2<aj.a_2, xi.a_2, DraftContentLoader> {
    public static final PurchaseManagerDefinition INSTANCE = new PurchaseManagerDefinition();

    PurchaseManagerDefinition() {
        super(2);
    }

    @Override
    public final DraftContentLoader invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new AccountBucketSync((BucketSyncRepository) scope.g(s_2.b(BucketSyncRepository.class), null, null), (BucketLocalStore) scope.g(s_2.b(BucketLocalStore.class), null, null), (BucketRepositoryUseCase) scope.g(s_2.b(BucketRepositoryUseCase.class), null, null), (DesyncUseCase) scope.g(s_2.b(DesyncUseCase.class), null, null), (BucketItemUpdater) scope.g(s_2.b(BucketItemUpdater.class), null, null));
    }
}
