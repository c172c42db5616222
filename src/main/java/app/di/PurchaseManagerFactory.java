/*
 * Builds a GetLatestBucketChangesUseCase from a BucketSyncRepository, a BucketRepositoryUseCase, a
 * SyncedBucketDiffer and AppPreferences, each obtained through the scope's g call. A new instance
 * results from every invoke.
 */
package app.di;

import app.auth2.AppPreferences;
import app.repository.BucketSyncRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.BucketRepositoryUseCase;
import usecase.GetLatestBucketChangesUseCase;
import usecase.SyncedBucketDiffer;

final class PurchaseManagerFactory extends Lambda<GetLatestBucketChangesUseCase> implements Function2<Scope, xi.a_2, GetLatestBucketChangesUseCase> {
   public static final PurchaseManagerFactory INSTANCE = new PurchaseManagerFactory();

   PurchaseManagerFactory() {
      super(2);
   }

   @Override
   public final GetLatestBucketChangesUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The four lookups run left to right, and a failure in any of them throws before the use
      // case is constructed; each cast must match the constructor parameter at that position.
      return new GetLatestBucketChangesUseCase((BucketSyncRepository)$this$factory.g(Reflection.b(BucketSyncRepository.class), null, null), (BucketRepositoryUseCase)$this$factory.g(Reflection.b(BucketRepositoryUseCase.class), null, null), (SyncedBucketDiffer)$this$factory.g(Reflection.b(SyncedBucketDiffer.class), null, null), (AppPreferences)$this$factory.g(Reflection.b(AppPreferences.class), null, null));
   }
}
