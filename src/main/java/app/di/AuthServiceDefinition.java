/*
 * Supplies the AuthStore as an AuthRepository built from app preferences, the token store, two
 * network API types and a string source, each fetched through $this$single.g and cast.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.net.api.Auth0Api;
import com.dorterel.app.data.net.api.RefreshTokenApi;

import app.content.StringSource;

import app.repository.AuthStore;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;

import app.bucket.repository.AuthRepository;

import zg.p_2;

final class AuthServiceDefinition extends m_2<AuthStore> implements p_2<aj.a_2, xi.a_2, AuthStore> {
   public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

   AuthServiceDefinition() {
      super(2);
   }

   @Override
   public final AuthStore invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      // RefreshTokenApi is the type RefreshTokenApiDefinition builds, and StringSource is the one
      // DefaultNoArgDefinition builds. AuthStore in turn is requested by FiveArgDefinition and
      // QuadTwoDefinition.
      return new AuthRepository((AppPreferences)$this$single.g(s_2.b(AppPreferences.class), null, null), (AuthTokenStore)$this$single.g(s_2.b(AuthTokenStore.class), null, null), (RefreshTokenApi)$this$single.g(s_2.b(RefreshTokenApi.class), null, null), (StringSource)$this$single.g(s_2.b(StringSource.class), null, null), (Auth0Api)$this$single.g(s_2.b(Auth0Api.class), null, null));
   }
}
