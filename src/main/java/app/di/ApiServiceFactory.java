/*
 * Creates an ApiService around the value that the scope's g call returns for v2.a_2, cast to
 * v2.a_2 before it is passed in.
 */
package app.di;

import app.service.ApiService;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

final class ApiServiceFactory extends Lambda<ApiService> implements Function2<Scope, xi.a_2, ApiService> {
   public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

   ApiServiceFactory() {
      // Arity 2 for the Lambda base, one for each Function2 parameter.
      super(2);
   }

   @Override
   public final ApiService invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      return new ApiService((v2.a_2)$this$single.g(Reflection.b(v2.a_2.class), null, null));
   }
}
