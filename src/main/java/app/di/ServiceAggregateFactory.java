/*
 * Supplies MoveContentToBucketUseCase, building a new one on each invoke from four scope entries:
 * ContentSource, BucketLocalStore, FileContentRepository and BucketRepositoryUseCase. Java
 * evaluates the four arguments left to right before the constructor runs. If one lookup throws, no
 * use case is built and the later lookups are never made.
 */
package app.di;

import app.repository.BucketLocalStore;
import app.repository.ContentSource;
import app.repository.FileContentRepository;
import usecase.BucketRepositoryUseCase;
import usecase.MoveContentToBucketUseCase;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Builds a MoveContentToBucketUseCase from four lookups in the scope.
 */
final class ServiceAggregateFactory extends Lambda<MoveContentToBucketUseCase> implements Function2<Scope, xi.a_2, MoveContentToBucketUseCase> {
   public static final ServiceAggregateFactory INSTANCE = new ServiceAggregateFactory();

   ServiceAggregateFactory() {
      // Arity 2, matching the two parameters of Function2.invoke.
      super(2);
   }

   /**
    * Returns the concrete class, since no interface is bound for this use case.
    */
   @Override
   public final MoveContentToBucketUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Constructor order is ContentSource, BucketLocalStore, FileContentRepository, then
      // BucketRepositoryUseCase.
      return new MoveContentToBucketUseCase((ContentSource)$this$factory.g(Reflection.b(ContentSource.class), null, null), (BucketLocalStore)$this$factory.g(Reflection.b(BucketLocalStore.class), null, null), (FileContentRepository)$this$factory.g(Reflection.b(FileContentRepository.class), null, null), (BucketRepositoryUseCase)$this$factory.g(Reflection.b(BucketRepositoryUseCase.class), null, null));
   }
}
