package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.net.api.TeamsApi;

import gj.t_2;

import zg.p_2;

final class TeamsApiDefinition extends m_2<TeamsApi> implements p_2<aj.a_2, xi.a_2, TeamsApi> {
   public static final TeamsApiDefinition INSTANCE = new TeamsApiDefinition();

   TeamsApiDefinition() {
      super(2);
   }

   @Override
   public final TeamsApi invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // Uses the same t_2 name as DraneTraApiDefinition. Changing "spaceshipRetrofit" in only one
      // place makes the two lookups select different t_2 instances, or none.
      return (TeamsApi)((t_2)$this$factory.g(s_2.b(t_2.class), yi.b_2.b("spaceshipRetrofit"), null)).b(TeamsApi.class);
   }
}
