package app.di;

import gj.t_2;

import ph.a0_2;

import ua.f_2;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import org.koin.core.qualifier.QualifierKt;
import scopes.Scope;

/**
 * Builds the Retrofit instance registered as "weTransferV2", which DorteRelV2ApiDefinition reads.
 */
final class DorteRelHttpClientDefinition extends Lambda<t_2> implements Function2<Scope, xi.a_2, t_2> {
   public static final DorteRelHttpClientDefinition INSTANCE = new DorteRelHttpClientDefinition();

   DorteRelHttpClientDefinition() {
      super(2);
   }

   @Override
   public final t_2 invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // Client and Gson are looked up by name, so okHttpWeTransferV2 and customDateGson must match
      // their registrations. Retrofit requires the base URL to end with a slash.
      t_2 retrofit = new t_2.b_2().f((a0_2)$this$single.g(Reflection.b(a0_2.class), QualifierKt.named("okHttpWeTransferV2"), null)).b(BackendUrls.resolve("https://api.files.example/")).a(hj.a_2.f((f_2)$this$single.g(Reflection.b(f_2.class), QualifierKt.named("customDateGson"), null))).d();
      Intrinsics.e(retrofit, "Builder()\n            .c…))))\n            .build()");
      return retrofit;
   }
}
