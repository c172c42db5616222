/*
 * Creates a new BucketSearch with no arguments on each invoke. Nothing is fetched through
 * $this$single.
 */
package app.di;

import ah.l_2;
import ah.m_2;

import app.collection.sync.BucketSearch;

import zg.p_2;

final class NoArgDefinition extends m_2<BucketSearch> implements p_2<aj.a_2, xi.a_2, BucketSearch> {
   public static final NoArgDefinition INSTANCE = new NoArgDefinition();

   NoArgDefinition() {
      super(2);
   }

   @Override
   public final BucketSearch invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      return new BucketSearch();
   }
}
