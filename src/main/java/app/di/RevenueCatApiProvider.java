/*
 * Returns a new RevenueCatApi from its no-argument constructor on each invoke; nothing is taken
 * from the scope, which is typed here as the Koin Scope.
 */
package app.di;

import com.dorterel.app.data.net.api.RevenueCatApi;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

final class RevenueCatApiProvider extends Lambda<RevenueCatApi> implements Function2<Scope, xi.a_2, RevenueCatApi> {
   public static final RevenueCatApiProvider INSTANCE = new RevenueCatApiProvider();

   RevenueCatApiProvider() {
      // Arity 2 for Function2.
      super(2);
   }

   @Override
   public final RevenueCatApi invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new RevenueCatApi();
   }
}
