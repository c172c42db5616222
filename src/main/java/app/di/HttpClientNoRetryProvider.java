/*
 * Builds an OkHttp client that adds only a UserAgentInterceptor, does not follow redirects and
 * uses one-minute read and write timeouts, returned wrapped as ph.a0_2.
 */
package app.di;

import app.auth.http.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import scopes.Scope;

final class HttpClientNoRetryProvider extends Lambda<OkHttpClient> implements Function2<Scope, xi.a_2, OkHttpClient> {
   public static final HttpClientNoRetryProvider INSTANCE = new HttpClientNoRetryProvider();

   HttpClientNoRetryProvider() {
      super(2);
   }

   @Override
   public final OkHttpClient invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor((Interceptor)$this$single.g(Reflection.b(UserAgentInterceptor.class), null, null));
      // With redirects off, OkHttp hands 3xx responses back to the caller instead of issuing the
      // follow-up request.
      builder.followRedirects(false);
      // The connect timeout is left at the builder's default.
      TimeUnit unit = TimeUnit.MINUTES;
      builder.writeTimeout(1L, unit);
      builder.readTimeout(1L, unit);
      return new ph.a0_2(builder);
   }
}
