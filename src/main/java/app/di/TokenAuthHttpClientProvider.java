/*
 * Builds an OkHttp client that passes response bodies through a TokenInterceptor holding this
 * scope, adds a UserAgentInterceptor, and sets one-minute read and write timeouts.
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

final class TokenAuthHttpClientProvider extends Lambda<OkHttpClient> implements Function2<Scope, xi.a_2, OkHttpClient> {
   public static final TokenAuthHttpClientProvider INSTANCE = new TokenAuthHttpClientProvider();

   TokenAuthHttpClientProvider() {
      super(2);
   }

   @Override
   public final OkHttpClient invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.MINUTES;
      builder.writeTimeout(1L, unit);
      builder.readTimeout(1L, unit);
      // As a network interceptor it runs after application interceptors such as the user-agent
      // one, even though it is added first, and it sees each network response, including those for
      // redirects.
      builder.addNetworkInterceptor(new TokenInterceptor($this$single));
      builder.addInterceptor((Interceptor)$this$single.g(Reflection.b(UserAgentInterceptor.class), null, null));
      return new ph.a0_2(builder);
   }
}
