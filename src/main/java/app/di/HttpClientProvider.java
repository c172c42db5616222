/*
 * Builds an OkHttp client with an AuthTokenInterceptor and a UserAgentInterceptor, both fetched
 * through the scope's g call, plus one-minute read and write timeouts; the result is returned as
 * ph.a0_2.
 */
package app.di;

import app.auth.http.AuthTokenInterceptor;
import app.auth.http.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import scopes.Scope;

final class HttpClientProvider extends Lambda<OkHttpClient> implements Function2<Scope, xi.a_2, OkHttpClient> {
   public static final HttpClientProvider INSTANCE = new HttpClientProvider();

   HttpClientProvider() {
      super(2);
   }

   @Override
   public final OkHttpClient invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // Application interceptors run in the order they are added, so the auth-token interceptor
      // sees each request before the user-agent one does.
      builder.addInterceptor((Interceptor)$this$single.g(Reflection.b(AuthTokenInterceptor.class), null, null));
      builder.addInterceptor((Interceptor)$this$single.g(Reflection.b(UserAgentInterceptor.class), null, null));
      TimeUnit unit = TimeUnit.MINUTES;
      builder.writeTimeout(1L, unit);
      builder.readTimeout(1L, unit);
      return new ph.a0_2(builder);
   }
}
