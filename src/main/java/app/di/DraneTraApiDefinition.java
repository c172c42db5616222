package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.net.api.DraneTraApi;

import gj.t_2;

import zg.p_2;

final class DraneTraApiDefinition extends m_2<DraneTraApi> implements p_2<aj.a_2, xi.a_2, DraneTraApi> {
   public static final DraneTraApiDefinition INSTANCE = new DraneTraApiDefinition();

   DraneTraApiDefinition() {
      super(2);
   }

   @Override
   public final DraneTraApi invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // Asks the t_2 picked by the name "spaceshipRetrofit" for a DraneTraApi. TeamsApiDefinition
      // passes the same name, so both APIs come through the same lookup.
      return (DraneTraApi)((t_2)$this$factory.g(s_2.b(t_2.class), yi.b_2.b("spaceshipRetrofit"), null)).b(DraneTraApi.class);
   }
}
