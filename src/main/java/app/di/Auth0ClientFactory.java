package app.di;

import v2.a_2;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds the Auth0 account that Auth0Authenticator logs in and out with.
 */
final class Auth0ClientFactory extends Lambda<a_2> implements Function2<Scope, xi.a_2, a_2> {
   public static final Auth0ClientFactory INSTANCE = new Auth0ClientFactory();

   Auth0ClientFactory() {
      super(2);
   }

   @Override
   public final a_2 invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // The code holds no client id or tenant domain, so these are placeholders, as in
      // AnalyticsHttpClientProvider.
      return new a_2("YOUR_CLIENT_ID", "YOUR_DOMAIN");
   }
}
