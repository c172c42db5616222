package app.di;

import com.dorterel.app.data.net.api.EmbedlyApi;
import gj.t_2;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import org.koin.core.qualifier.QualifierKt;
import scopes.Scope;

/**
 * Creates the EmbedlyApi proxy from the "spaceshipRetrofit" instance. The code names no
 * other base URL for it.
 */
final class EmbedlyApiFactory extends Lambda<EmbedlyApi> implements Function2<Scope, xi.a_2, EmbedlyApi> {
   public static final EmbedlyApiFactory INSTANCE = new EmbedlyApiFactory();

   EmbedlyApiFactory() {
      super(2);
   }

   @Override
   public final EmbedlyApi invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The "spaceshipRetrofit" qualifier must match the Retrofit registration exactly.
      Object create = ((t_2)$this$factory.g(Reflection.b(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(EmbedlyApi.class);
      // The string is only the message of the exception thrown if create returned null.
      Intrinsics.e(create, "retrofit.create(EmbedlyApi::class.java)");
      return (EmbedlyApi)create;
   }
}
