/*
 * Supplies AuthorizationService as a new RemoteAuthorizationRepository on each invoke. It combines
 * the SpaceshipAuthorizationApi with the AuthorizationMapper, which EmptyBundleFactory builds, a
 * SubscriptionErrorMapper and a Logger2, all taken from the scope. The arguments are evaluated
 * left to right, so a failing lookup stops the build before the constructor runs.
 */
package app.di;

import app.bucket.repository.RemoteAuthorizationRepository;
import app.data.mapper.AuthorizationMapper;
import app.repository.AuthorizationService;
import com.dorterel.app.data.net.api.SpaceshipAuthorizationApi;
import yc.Logger2;
import mapper.SubscriptionErrorMapper;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds RemoteAuthorizationRepository to AuthorizationService over the SpaceshipAuthorizationApi.
 */
final class SpaceshipAuthFactory extends Lambda<AuthorizationService> implements Function2<Scope, xi.a_2, AuthorizationService> {
   public static final SpaceshipAuthFactory INSTANCE = new SpaceshipAuthFactory();

   SpaceshipAuthFactory() {
      // Passes arity 2 to Lambda for the two-parameter invoke.
      super(2);
   }

   /**
    * Callers receive only the AuthorizationService interface.
    */
   @Override
   public final AuthorizationService invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Constructor order is the API, AuthorizationMapper, SubscriptionErrorMapper, then Logger2.
      return new RemoteAuthorizationRepository((SpaceshipAuthorizationApi)$this$factory.g(Reflection.b(SpaceshipAuthorizationApi.class), null, null), (AuthorizationMapper)$this$factory.g(Reflection.b(AuthorizationMapper.class), null, null), (SubscriptionErrorMapper)$this$factory.g(Reflection.b(SubscriptionErrorMapper.class), null, null), (Logger2)$this$factory.g(Reflection.b(Logger2.class), null, null));
   }
}
