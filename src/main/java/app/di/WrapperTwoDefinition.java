/*
 * Builds BucketLoader from a BucketRepository fetched through $this$factory.g and cast.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.BucketRepository;

import usecase.BucketLoader;

import zg.p_2;

final class WrapperTwoDefinition extends m_2<BucketLoader> implements p_2<aj.a_2, xi.a_2, BucketLoader> {
   public static final WrapperTwoDefinition INSTANCE = new WrapperTwoDefinition();

   WrapperTwoDefinition() {
      super(2);
   }

   @Override
   public final BucketLoader invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // BucketRepository is a different type from BucketLocalStore, which
      // SearchBucketUseCaseDefinition, QuadDefinition and FourArgDefinition fetch.
      return new BucketLoader((BucketRepository)$this$factory.g(s_2.b(BucketRepository.class), null, null));
   }
}
