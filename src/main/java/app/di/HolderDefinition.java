/*
 * Builds FileUtil from a FileStorage fetched through $this$single.g and cast.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.content.FileStorage;
import app.content.FileUtil;

import zg.p_2;

final class HolderDefinition extends m_2<FileUtil> implements p_2<aj.a_2, xi.a_2, FileUtil> {
   public static final HolderDefinition INSTANCE = new HolderDefinition();

   HolderDefinition() {
      super(2);
   }

   @Override
   public final FileUtil invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      // FileStorage is the type ContextDefinition makes from the platform Context. FileUtil is
      // then requested by SingleArgDefinition and CompositeDefinition.
      return new FileUtil((FileStorage)$this$single.g(s_2.b(FileStorage.class), null, null));
   }
}
