/*
 * Creates a fresh HttpErrorMapper on every invoke, with no dependencies fetched.
 */
package app.di;

import mapper.HttpErrorMapper;

import ah.l_2;
import ah.m_2;

import zg.p_2;

final class EmptyFactoryDefinition extends m_2<HttpErrorMapper> implements p_2<aj.a_2, xi.a_2, HttpErrorMapper> {
   public static final EmptyFactoryDefinition INSTANCE = new EmptyFactoryDefinition();

   EmptyFactoryDefinition() {
      super(2);
   }

   @Override
   public final HttpErrorMapper invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // The mapper takes no constructor arguments, so neither parameter is read beyond the l_2.f
      // calls above.
      return new HttpErrorMapper();
   }
}
