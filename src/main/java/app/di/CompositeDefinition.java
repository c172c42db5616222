/*
 * Builds a BucketEntityMapper from a CollectionItemsMapper and a FileUtil, both fetched through
 * $this$factory.g and cast to their types.
 */
package app.di;

import mapper.BucketEntityMapper;
import mapper.CollectionItemsMapper;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.content.FileUtil;

import zg.p_2;

final class CompositeDefinition extends m_2<BucketEntityMapper> implements p_2<aj.a_2, xi.a_2, BucketEntityMapper> {
   public static final CompositeDefinition INSTANCE = new CompositeDefinition();

   CompositeDefinition() {
      super(2);
   }

   @Override
   public final BucketEntityMapper invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // FileUtil is the type HolderDefinition makes, and CollectionItemsMapper is the type
      // SingleArgDefinition makes, which itself needs a FileUtil.
      return new BucketEntityMapper((CollectionItemsMapper)$this$factory.g(s_2.b(CollectionItemsMapper.class), null, null), (FileUtil)$this$factory.g(s_2.b(FileUtil.class), null, null));
   }
}
