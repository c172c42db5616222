/*
 * A shared two-argument function object. Each invoke builds a new PasswordResetRepository and
 * returns it typed as SubscriptionRepository, with both constructor arguments taken from the
 * scope's g by class.
 */
package app.di;

import app.auth2.AppPreferences;
import app.bucket.repository.PasswordResetRepository;
import app.repository.SubscriptionRepository;
import com.dorterel.app.data.net.api.Auth0Api;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds PasswordResetRepository to SubscriptionRepository over Auth0Api and AppPreferences.
 */
final class AuthRepositoryFactory extends Lambda<SubscriptionRepository> implements Function2<Scope, xi.a_2, SubscriptionRepository> {
   public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

   AuthRepositoryFactory() {
      super(2);
   }

   @Override
   public final SubscriptionRepository invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Auth0Api comes first and AppPreferences second, matching the constructor's order. Each is
      // cast to its parameter type before the call.
      return new PasswordResetRepository((Auth0Api)$this$factory.g(Reflection.b(Auth0Api.class), null, null), (AppPreferences)$this$factory.g(Reflection.b(AppPreferences.class), null, null));
   }
}
