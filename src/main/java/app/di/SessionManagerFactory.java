/*
 * Supplies a BucketItemUpdater by constructing a DeleteBucketUseCaseImpl from a
 * BucketSyncRepository, a BucketLocalStore, a ContentRemover and a BucketNameUpdater, each fetched
 * through the scope's g call.
 */
package app.di;

import app.repository.BucketLocalStore;
import app.repository.BucketSyncRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.BucketItemUpdater;
import usecase.BucketNameUpdater;
import usecase.ContentRemover;
import usecase.DeleteBucketUseCaseImpl;

final class SessionManagerFactory extends Lambda<BucketItemUpdater> implements Function2<Scope, xi.a_2, BucketItemUpdater> {
   public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

   SessionManagerFactory() {
      super(2);
   }

   @Override
   public final BucketItemUpdater invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Callers get only the BucketItemUpdater type; the four lookups run in argument order, and
      // each cast must match the constructor parameter it fills or a ClassCastException is thrown.
      return new DeleteBucketUseCaseImpl((BucketSyncRepository)$this$factory.g(Reflection.b(BucketSyncRepository.class), null, null), (BucketLocalStore)$this$factory.g(Reflection.b(BucketLocalStore.class), null, null), (ContentRemover)$this$factory.g(Reflection.b(ContentRemover.class), null, null), (BucketNameUpdater)$this$factory.g(Reflection.b(BucketNameUpdater.class), null, null));
   }
}
