/*
 * Gives a DebugApi built from the scope's "spaceshipRetrofit" instance: the scope's g gets t_2's
 * class and that qualifier, b on the result gets DebugApi.class, and the returned object is cast
 * and handed back.
 */
package app.di;

import com.dorterel.app.data.net.api.DebugApi;
import gj.t_2;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import org.koin.core.qualifier.QualifierKt;
import scopes.Scope;

/**
 * Creates the DebugApi proxy from the "spaceshipRetrofit" instance.
 */
final class DebugApiDefinition extends Lambda<DebugApi> implements Function2<Scope, xi.a_2, DebugApi> {
   public static final DebugApiDefinition INSTANCE = new DebugApiDefinition();

   DebugApiDefinition() {
      // Arity 2 matches the two parameters of Function2.invoke.
      super(2);
   }

   @Override
   public final DebugApi invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      // The second parameter is not read after this line.
      Intrinsics.f(it, "it");
      // The "spaceshipRetrofit" qualifier must match the Retrofit registration exactly.
      Object create = ((t_2)$this$factory.g(Reflection.b(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(DebugApi.class);
      Intrinsics.e(create, "retrofit.create(DebugApi::class.java)");
      return (DebugApi)create;
   }
}
