/*
 * Creates a new UrlExtractor on each invoke. It needs no collaborators, so $this$single is only
 * passed to l_2.f.
 */
package app.di;

import ah.l_2;
import ah.m_2;

import app.content.UrlExtractor;

import zg.p_2;

final class EmptyServiceDefinition extends m_2<UrlExtractor> implements p_2<aj.a_2, xi.a_2, UrlExtractor> {
   public static final EmptyServiceDefinition INSTANCE = new EmptyServiceDefinition();

   EmptyServiceDefinition() {
      super(2);
   }

   @Override
   public final UrlExtractor invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      return new UrlExtractor();
   }
}
