/*
 * A shared two-argument function object. Each invoke returns a new CloudStorageUseCase built from
 * a CloudStorageRepository and a StorageInfoFetcher, both taken from the scope's g by class.
 */
package app.di;

import app.repository.CloudStorageRepository;
import app.repository.StorageInfoFetcher;
import usecase.CloudStorageUseCase;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Builds the usecase CloudStorageUseCase (not the presentation one) from the local and remote
 * storage info sources.
 */
final class ArrayDefinition extends Lambda<CloudStorageUseCase> implements Function2<Scope, xi.a_2, CloudStorageUseCase> {
   public static final ArrayDefinition INSTANCE = new ArrayDefinition();

   ArrayDefinition() {
      super(2);
   }

   @Override
   public final CloudStorageUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The repository comes first and the fetcher second, matching the constructor's order. Each
      // is cast to its parameter type.
      return new CloudStorageUseCase((CloudStorageRepository)$this$factory.g(Reflection.b(CloudStorageRepository.class), null, null), (StorageInfoFetcher)$this$factory.g(Reflection.b(StorageInfoFetcher.class), null, null));
   }
}
