/*
 * Builds a new Auth0Api each time invoke runs, from the value that the scope's g call returns for
 * w2.a_2.
 */
package app.di;

import app.service.ApiService;

import com.dorterel.app.data.net.api.Auth0Api;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

final class Auth0ApiProvider extends Lambda<Auth0Api> implements Function2<Scope, xi.a_2, Auth0Api> {
   public static final Auth0ApiProvider INSTANCE = new Auth0ApiProvider();

   Auth0ApiProvider() {
      super(2);
   }

   @Override
   public final Auth0Api invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The value g returns for the w2.a_2 key must be an ApiService, or the cast throws
      // ClassCastException before Auth0Api is built.
      return new Auth0Api((ApiService)$this$factory.g(Reflection.b(w2.a_2.class), null, null));
   }
}
