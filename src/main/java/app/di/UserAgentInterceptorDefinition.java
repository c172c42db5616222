/*
 * Builds UserAgentInterceptor from a BucketSummary fetched through $this$factory.g.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.contracts.BucketSummary;

import app.auth.http.UserAgentInterceptor;

import zg.p_2;

final class UserAgentInterceptorDefinition extends m_2<UserAgentInterceptor> implements p_2<aj.a_2, xi.a_2, UserAgentInterceptor> {
   public static final UserAgentInterceptorDefinition INSTANCE = new UserAgentInterceptorDefinition();

   UserAgentInterceptorDefinition() {
      super(2);
   }

   @Override
   public final UserAgentInterceptor invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // The BucketSummary is cast from whatever g returns, so an object of any other type fails
      // here with ClassCastException.
      return new UserAgentInterceptor((BucketSummary)$this$factory.g(s_2.b(BucketSummary.class), null, null));
   }
}
