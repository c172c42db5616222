/*
 * Builds SearchBucketUseCase from the local bucket store and a BucketRepositoryUseCase, both
 * fetched through $this$factory.g and cast.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.BucketLocalStore;

import usecase.BucketRepositoryUseCase;
import usecase.SearchBucketUseCase;

import zg.p_2;

final class SearchBucketUseCaseDefinition extends m_2<SearchBucketUseCase> implements p_2<aj.a_2, xi.a_2, SearchBucketUseCase> {
   public static final SearchBucketUseCaseDefinition INSTANCE = new SearchBucketUseCaseDefinition();

   SearchBucketUseCaseDefinition() {
      super(2);
   }

   @Override
   public final SearchBucketUseCase invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // BucketRepositoryUseCase is also fetched by PairDefinition. BucketLocalStore is also
      // fetched by FourArgDefinition, OkHttpServiceDefinition and QuadDefinition.
      return new SearchBucketUseCase((BucketLocalStore)$this$factory.g(s_2.b(BucketLocalStore.class), null, null), (BucketRepositoryUseCase)$this$factory.g(s_2.b(BucketRepositoryUseCase.class), null, null));
   }
}
