/*
 * Turns the scope's "spaceshipRetrofit" instance into a CaptionsApi: invoke hands t_2's class and
 * that qualifier to the scope's g, calls b on the result with CaptionsApi.class and casts the
 * returned object.
 */
package app.di;

import com.dorterel.app.data.net.api.CaptionsApi;
import gj.t_2;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import org.koin.core.qualifier.QualifierKt;
import scopes.Scope;

/**
 * Creates the CaptionsApi proxy from the "spaceshipRetrofit" instance.
 */
final class CacheDefinition2 extends Lambda<CaptionsApi> implements Function2<Scope, xi.a_2, CaptionsApi> {
   /**
    * A single shared instance; with no fields, it holds no state.
    */
   public static final CacheDefinition2 INSTANCE = new CacheDefinition2();

   CacheDefinition2() {
      super(2);
   }

   @Override
   public final CaptionsApi invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The "spaceshipRetrofit" qualifier must match the Retrofit registration exactly.
      Object create = ((t_2)$this$factory.g(Reflection.b(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(CaptionsApi.class);
      Intrinsics.e(create, "retrofit.create(CaptionsApi::class.java)");
      // The cast throws ClassCastException if b returns another type.
      return (CaptionsApi)create;
   }
}
