package app.di;

import app.upload.ChunkBodyFactory;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds a ChunkBodyFactory. It has no dependencies, so nothing is read from the scope.
 */
final class ChunkBodyFactoryDefinition extends Lambda<ChunkBodyFactory> implements Function2<Scope, xi.a_2, ChunkBodyFactory> {
   public static final ChunkBodyFactoryDefinition INSTANCE = new ChunkBodyFactoryDefinition();

   ChunkBodyFactoryDefinition() {
      super(2);
   }

   @Override
   public final ChunkBodyFactory invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new ChunkBodyFactory();
   }
}
