/*
 * Builds a SyncBucketsInfoUseCase from a BucketSyncRepository, a BucketRepositoryUseCase and a
 * GetLatestBucketChangesUseCase, each taken from the scope's g call, with a new instance on every
 * invoke.
 */
package app.di;

import app.repository.BucketSyncRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.BucketRepositoryUseCase;
import usecase.GetLatestBucketChangesUseCase;
import usecase.SyncBucketsInfoUseCase;

final class UploadSessionFactory2 extends Lambda<SyncBucketsInfoUseCase> implements Function2<Scope, xi.a_2, SyncBucketsInfoUseCase> {
   public static final UploadSessionFactory2 INSTANCE = new UploadSessionFactory2();

   UploadSessionFactory2() {
      super(2);
   }

   @Override
   public final SyncBucketsInfoUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The three lookups run in argument order; the GetLatestBucketChangesUseCase one comes last
      // and must yield that type, or the cast throws ClassCastException.
      return new SyncBucketsInfoUseCase((BucketSyncRepository)$this$factory.g(Reflection.b(BucketSyncRepository.class), null, null), (BucketRepositoryUseCase)$this$factory.g(Reflection.b(BucketRepositoryUseCase.class), null, null), (GetLatestBucketChangesUseCase)$this$factory.g(Reflection.b(GetLatestBucketChangesUseCase.class), null, null));
   }
}
