package app.di;

import app.auth.http.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.koin.core.scope.Scope;

/**
 * Builds a client whose responses go through TokenInterceptor. It adds UserAgentInterceptor but no
 * auth or signing interceptor.
 */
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
      builder.L(1L, unit);
      builder.J(1L, unit);
      // TokenInterceptor keeps this scope to fetch DownloadStateHolder per response. It is passed
      // to b, while every other interceptor here goes to a.
      builder.b(new TokenInterceptor($this$single));
      builder.a((Interceptor)$this$single.g(Reflection.b(UserAgentInterceptor.class), null, null));
      return builder.build();
   }
}
