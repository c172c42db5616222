/*
 * Supplies a SyncedBucketDiffer by constructing a SyncedBucketDifferImpl from ten dependencies
 * fetched through the scope's g call: BucketRepository, BucketLocalStore, UserRepository,
 * BucketSyncRepository, FileContentRepository, ContentSource, LinkRepository, ContentRemover,
 * ContentItemUpdater and CaptionsUseCase.
 */
package app.di;

import app.repository.BucketLocalStore;
import app.repository.BucketRepository;
import app.repository.BucketSyncRepository;
import app.repository.ContentSource;
import app.repository.FileContentRepository;
import app.repository.LinkRepository;
import app.repository.UserRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.CaptionsUseCase;
import usecase.ContentItemUpdater;
import usecase.ContentRemover;
import usecase.SyncedBucketDiffer;
import usecase.SyncedBucketDifferImpl;

final class TransferStoreFactory extends Lambda<SyncedBucketDiffer> implements Function2<Scope, xi.a_2, SyncedBucketDiffer> {
   public static final TransferStoreFactory INSTANCE = new TransferStoreFactory();

   TransferStoreFactory() {
      super(2);
   }

   @Override
   public final SyncedBucketDiffer invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The ten lookups run left to right in constructor order, each with null as its second and
      // third g arguments. A failure in any of them throws before the impl is built. The
      // ContentRemover and ContentItemUpdater it receives are whatever the scope returns for those
      // interfaces.
      return new SyncedBucketDifferImpl((BucketRepository)$this$factory.g(Reflection.b(BucketRepository.class), null, null), (BucketLocalStore)$this$factory.g(Reflection.b(BucketLocalStore.class), null, null), (UserRepository)$this$factory.g(Reflection.b(UserRepository.class), null, null), (BucketSyncRepository)$this$factory.g(Reflection.b(BucketSyncRepository.class), null, null), (FileContentRepository)$this$factory.g(Reflection.b(FileContentRepository.class), null, null), (ContentSource)$this$factory.g(Reflection.b(ContentSource.class), null, null), (LinkRepository)$this$factory.g(Reflection.b(LinkRepository.class), null, null), (ContentRemover)$this$factory.g(Reflection.b(ContentRemover.class), null, null), (ContentItemUpdater)$this$factory.g(Reflection.b(ContentItemUpdater.class), null, null), (CaptionsUseCase)$this$factory.g(Reflection.b(CaptionsUseCase.class), null, null));
   }
}
