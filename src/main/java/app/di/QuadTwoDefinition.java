/*
 * Builds DeleteAccountUseCase from account actions, the auth store, the token store and app
 * preferences, each fetched through $this$factory.g and cast.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.AccountActions;
import app.repository.AuthStore;

import app.auth2.AuthTokenStore;
import app.auth2.AppPreferences;

import usecase.DeleteAccountUseCase;

import zg.p_2;

final class QuadTwoDefinition extends m_2<DeleteAccountUseCase> implements p_2<aj.a_2, xi.a_2, DeleteAccountUseCase> {
   public static final QuadTwoDefinition INSTANCE = new QuadTwoDefinition();

   QuadTwoDefinition() {
      super(2);
   }

   @Override
   public final DeleteAccountUseCase invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // These are four of the five types FiveArgDefinition fetches for SignOutUseCase; only
      // TeamRepository is absent. AuthStore is the type AuthServiceDefinition builds.
      return new DeleteAccountUseCase((AccountActions)$this$factory.g(s_2.b(AccountActions.class), null, null), (AuthStore)$this$factory.g(s_2.b(AuthStore.class), null, null), (AuthTokenStore)$this$factory.g(s_2.b(AuthTokenStore.class), null, null), (AppPreferences)$this$factory.g(s_2.b(AppPreferences.class), null, null));
   }
}
