/*
 * Builds CollectionItemsMapper from a FileUtil fetched through $this$factory.g and cast.
 */
package app.di;

import mapper.CollectionItemsMapper;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.content.FileUtil;

import zg.p_2;

final class SingleArgDefinition extends m_2<CollectionItemsMapper> implements p_2<aj.a_2, xi.a_2, CollectionItemsMapper> {
   public static final SingleArgDefinition INSTANCE = new SingleArgDefinition();

   SingleArgDefinition() {
      super(2);
   }

   @Override
   public final CollectionItemsMapper invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // FileUtil is the type HolderDefinition makes. CollectionItemsMapper is in turn fetched by
      // CompositeDefinition and ApiServiceLocatorDefinition.
      return new CollectionItemsMapper((FileUtil)$this$factory.g(s_2.b(FileUtil.class), null, null));
   }
}
