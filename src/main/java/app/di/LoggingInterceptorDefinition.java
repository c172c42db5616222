/*
 * Creates a new ci.a_2 on each invoke, passes it the BODY constant of ci.a_2.a_3, and returns it.
 */
package app.di;

import ah.l_2;
import ah.m_2;

import zg.p_2;

final class LoggingInterceptorDefinition extends m_2<ci.a_2> implements p_2<aj.a_2, xi.a_2, ci.a_2> {
   public static final LoggingInterceptorDefinition INSTANCE = new LoggingInterceptorDefinition();

   LoggingInterceptorDefinition() {
      super(2);
   }

   @Override
   public final ci.a_2 invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      ci.a_2 interceptor = new ci.a_2(null, 1, null);
      // The BODY constant is applied through c before the object leaves invoke, so callers receive
      // it already set.
      interceptor.c(ci.a_2.a_3.BODY);
      return interceptor;
   }
}
