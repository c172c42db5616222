/*
 * Builds a RefreshTokenApi through its own t_2.b_2 builder instead of fetching a t_2. It sets a
 * new a0_2 through f, a base address from BackendUrls.resolve through b, and a converter from a
 * named f_2 through a, then calls d and b.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.net.api.RefreshTokenApi;

import gj.t_2;

import ph.a0_2;

import ua.f_2;

import value.strings.c_2;

import zg.p_2;

final class RefreshTokenApiDefinition extends m_2<RefreshTokenApi> implements p_2<aj.a_2, xi.a_2, RefreshTokenApi> {
   public static final RefreshTokenApiDefinition INSTANCE = new RefreshTokenApiDefinition();

   RefreshTokenApiDefinition() {
      super(2);
   }

   @Override
   public final RefreshTokenApi invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // The a0_2 is created with new, so it is a separate object from the a0_2 that
      // OkHttpServiceDefinition fetches under "okHttp".
      t_2.b_2 builder = (new t_2.b_2()).f(new a0_2()).b(BackendUrls.resolve("https://api.app.example/"));
      // Only the f_2 registered under this name is asked for, and it is passed to hj.a_2.f.
      c_2 qualifier = yi.b_2.b("customDateGson");
      return (RefreshTokenApi)builder.a(hj.a_2.f((f_2)$this$factory.g(s_2.b(f_2.class), qualifier, null))).d().b(RefreshTokenApi.class);
   }
}
