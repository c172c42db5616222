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
 * Unlike HttpClientProvider, this client gets no AuthTokenInterceptor. UserAgentInterceptor is the
 * only interceptor it adds.
 */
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
      builder.a((Interceptor)$this$single.g(Reflection.b(UserAgentInterceptor.class), null, null));
      // This is the only OkHttpClient lambda here that calls e with false. The others never call
      // it.
      builder.e(false);
      TimeUnit unit = TimeUnit.MINUTES;
      builder.L(1L, unit);
      builder.J(1L, unit);
      return builder.build();
   }
}
