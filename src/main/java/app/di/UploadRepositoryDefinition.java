/*
 * Builds the ResumableTask as a SignOutCleanerImpl from four values that scope.g returns, passed
 * in this order: BucketLocalStore, ContentRemover, BucketRepositoryUseCase and BucketItemUpdater.
 * PurchaseManagerDefinition shares three of those keys, while ContentRemover is read only here.
 * The label reads $this$factory.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.content.ResumableTask;
import app.content.SignOutCleanerImpl;
import app.repository.BucketLocalStore;

import usecase.BucketItemUpdater;
import usecase.BucketRepositoryUseCase;
import usecase.ContentRemover;

import zg.p_2;

final class UploadRepositoryDefinition extends m_2<ResumableTask> implements p_2<aj.a_2, xi.a_2, ResumableTask> {
    public static final UploadRepositoryDefinition INSTANCE = new UploadRepositoryDefinition();

    UploadRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ResumableTask invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new SignOutCleanerImpl((BucketLocalStore) scope.g(s_2.b(BucketLocalStore.class), null, null), (ContentRemover) scope.g(s_2.b(ContentRemover.class), null, null), (BucketRepositoryUseCase) scope.g(s_2.b(BucketRepositoryUseCase.class), null, null), (BucketItemUpdater) scope.g(s_2.b(BucketItemUpdater.class), null, null));
    }
}
