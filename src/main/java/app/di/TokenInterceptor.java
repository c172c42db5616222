/*
 * Passes each request on unchanged and returns a copy of the response whose body is made from a
 * DownloadStateHolder and the original response.
 */
package app.di;

import app.download.ProgressResponseBody;
import app.transfer.state.DownloadStateHolder;

import ah.Intrinsics;
import ah.Reflection;

import okhttp3.Interceptor;
import okhttp3.Response;

import scopes.Scope;

// Wraps each response body in a ProgressResponseBody.
public final class TokenInterceptor implements Interceptor {
   final Scope scope;

   public TokenInterceptor(Scope scope) {
      this.scope = scope;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Intrinsics.f(chain, "chain");
      Response response = chain.proceed(chain.request());
      // The DownloadStateHolder is fetched from the scope on every intercept, not once at
      // construction; status and headers carry over through newBuilder.
      return response.newBuilder()
              .body(new ProgressResponseBody((DownloadStateHolder)scope.g(Reflection.b(DownloadStateHolder.class), null, null), response))
              .build();
   }
}
