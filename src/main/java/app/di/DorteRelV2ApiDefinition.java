package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.net.api.DorteRelV2Api;

import gj.t_2;

import zg.p_2;

final class DorteRelV2ApiDefinition extends m_2<DorteRelV2Api> implements p_2<aj.a_2, xi.a_2, DorteRelV2Api> {
   public static final DorteRelV2ApiDefinition INSTANCE = new DorteRelV2ApiDefinition();

   DorteRelV2ApiDefinition() {
      super(2);
   }

   @Override
   public final DorteRelV2Api invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // Uses the t_2 named "dorteRelV2", not "spaceshipRetrofit". This API therefore comes from
      // a separate lookup than DraneTraApi and TeamsApi.
      return (DorteRelV2Api)((t_2)$this$factory.g(s_2.b(t_2.class), yi.b_2.b("weTransferV2"), null)).b(DorteRelV2Api.class);
   }
}
