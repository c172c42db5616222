/*
 * Produces a FirebaseTokenApi from the scope's "spaceshipRetrofit" instance: invoke passes t_2's
 * class and that qualifier to g, then calls b on the result with FirebaseTokenApi.class.
 */
package app.di;

import com.dorterel.app.data.net.api.FirebaseTokenApi;
import gj.t_2;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import org.koin.core.qualifier.QualifierKt;
import scopes.Scope;

/**
 * Creates the FirebaseTokenApi proxy from the "spaceshipRetrofit" instance.
 */
final class FirebaseTokenApiFactory extends Lambda<FirebaseTokenApi> implements Function2<Scope, xi.a_2, FirebaseTokenApi> {
   /**
    * One shared instance; the class has no fields, so sharing it carries no state.
    */
   public static final FirebaseTokenApiFactory INSTANCE = new FirebaseTokenApiFactory();

   FirebaseTokenApiFactory() {
      super(2);
   }

   @Override
   public final FirebaseTokenApi invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The "spaceshipRetrofit" qualifier must match the Retrofit registration exactly.
      Object create = ((t_2)$this$factory.g(Reflection.b(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(FirebaseTokenApi.class);
      Intrinsics.e(create, "retrofit.create(FirebaseTokenApi::class.java)");
      // A result of another type fails here with ClassCastException.
      return (FirebaseTokenApi)create;
   }
}
