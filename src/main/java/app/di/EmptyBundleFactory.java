package app.di;

import app.data.mapper.AuthorizationMapper;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds an AuthorizationMapper. It has no dependencies, so nothing is read from the scope.
 */
final class EmptyBundleFactory extends Lambda<AuthorizationMapper> implements Function2<Scope, xi.a_2, AuthorizationMapper> {
   public static final EmptyBundleFactory INSTANCE = new EmptyBundleFactory();

   EmptyBundleFactory() {
      super(2);
   }

   @Override
   public final AuthorizationMapper invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new AuthorizationMapper();
   }
}
