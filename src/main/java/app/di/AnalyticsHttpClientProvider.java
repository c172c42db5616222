/*
 * Assembles an OkHttp client whose requests pass first through a RequestSignInterceptor and then a
 * UserAgentInterceptor, with one-minute read and write timeouts, and returns it wrapped as
 * ph.a0_2.
 */
package app.di;

import app.auth.http.RequestSignInterceptor;
import app.auth.http.UserAgentInterceptor;
import app.collection.sync.RandomStringGenerator;
import app.contracts.UserAgentProvider;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import scopes.Scope;

final class AnalyticsHttpClientProvider extends Lambda<OkHttpClient> implements Function2<Scope, xi.a_2, OkHttpClient> {
   public static final AnalyticsHttpClientProvider INSTANCE = new AnalyticsHttpClientProvider();

   AnalyticsHttpClientProvider() {
      super(2);
   }

   @Override
   public final OkHttpClient invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // Seconds since the epoch
      long timestamp = (new Date()).getTime() / (long)1000;
      // Application interceptors run in the order they are added, so this one handles each request
      // before the user-agent interceptor added below.
      builder.addInterceptor(new RequestSignInterceptor("YOUR_CLIENT_ID", "none", timestamp, "YOUR_CLIENT_SECRET", new RandomStringGenerator(), (UserAgentProvider)$this$single.g(Reflection.b(UserAgentProvider.class), null, null)));
      builder.addInterceptor((Interceptor)$this$single.g(Reflection.b(UserAgentInterceptor.class), null, null));
      TimeUnit unit = TimeUnit.MINUTES;
      builder.writeTimeout(1L, unit);
      builder.readTimeout(1L, unit);
      return new ph.a0_2(builder);
   }
}
