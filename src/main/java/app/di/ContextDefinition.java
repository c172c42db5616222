/*
 * Wraps the platform Context in a new FileStorage. The Context is the only dependency fetched,
 * through $this$single.g.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import android.content.Context;

import app.content.FileStorage;

import zg.p_2;

final class ContextDefinition extends m_2<FileStorage> implements p_2<aj.a_2, xi.a_2, FileStorage> {
   public static final ContextDefinition INSTANCE = new ContextDefinition();

   ContextDefinition() {
      super(2);
   }

   @Override
   public final FileStorage invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      // FileStorage is the type HolderDefinition requests to build FileUtil.
      return new FileStorage((Context)$this$single.g(s_2.b(Context.class), null, null));
   }
}
