package app.di;

import app.collection.sync.JwtDecoder;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds a JwtDecoder. It has no dependencies, so nothing is read from the scope.
 */
final class MergeDefinition extends Lambda<JwtDecoder> implements Function2<Scope, xi.a_2, JwtDecoder> {
   public static final MergeDefinition INSTANCE = new MergeDefinition();

   MergeDefinition() {
      super(2);
   }

   @Override
   public final JwtDecoder invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new JwtDecoder();
   }
}
