/*
 * Builds SignOutUseCase from five collaborators: account actions, the auth store, the team
 * repository, the token store and app preferences, each fetched through $this$factory.g and cast.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.AccountActions;
import app.repository.AuthStore;
import app.repository.TeamRepository;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;

import usecase.SignOutUseCase;

import zg.p_2;

final class FiveArgDefinition extends m_2<SignOutUseCase> implements p_2<aj.a_2, xi.a_2, SignOutUseCase> {
   public static final FiveArgDefinition INSTANCE = new FiveArgDefinition();

   FiveArgDefinition() {
      super(2);
   }

   @Override
   public final SignOutUseCase invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // AuthStore is the type AuthServiceDefinition builds, and TeamRepository is the type
      // WrapperDefinition builds. QuadTwoDefinition fetches all of these types except
      // TeamRepository for DeleteAccountUseCase.
      return new SignOutUseCase((AccountActions)$this$factory.g(s_2.b(AccountActions.class), null, null), (AuthStore)$this$factory.g(s_2.b(AuthStore.class), null, null), (TeamRepository)$this$factory.g(s_2.b(TeamRepository.class), null, null), (AuthTokenStore)$this$factory.g(s_2.b(AuthTokenStore.class), null, null), (AppPreferences)$this$factory.g(s_2.b(AppPreferences.class), null, null));
   }
}
