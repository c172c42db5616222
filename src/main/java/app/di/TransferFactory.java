/*
 * Creates an AuthorizationUseCase from an AuthorizationService, AppPreferences and an
 * AuthTokenStore, each obtained through the scope's g call, producing a fresh instance per invoke.
 */
package app.di;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;
import app.repository.AuthorizationService;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.AuthorizationUseCase;

final class TransferFactory extends Lambda<AuthorizationUseCase> implements Function2<Scope, xi.a_2, AuthorizationUseCase> {
   public static final TransferFactory INSTANCE = new TransferFactory();

   TransferFactory() {
      super(2);
   }

   @Override
   public final AuthorizationUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Lookups run left to right; if any of them throws, the later ones are skipped and no use
      // case is built.
      return new AuthorizationUseCase((AuthorizationService)$this$factory.g(Reflection.b(AuthorizationService.class), null, null), (AppPreferences)$this$factory.g(Reflection.b(AppPreferences.class), null, null), (AuthTokenStore)$this$factory.g(Reflection.b(AuthTokenStore.class), null, null));
   }
}
