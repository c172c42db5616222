package app.di;

import ua.f_2;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds the Gson registered as "defaultGson", which GsonProvider wraps in a JsonConverter. It
 * keeps every GsonBuilder default.
 */
final class GsonBuilderDefaultFactory extends Lambda<f_2> implements Function2<Scope, xi.a_2, f_2> {
   public static final GsonBuilderDefaultFactory INSTANCE = new GsonBuilderDefaultFactory();

   GsonBuilderDefaultFactory() {
      super(2);
   }

   @Override
   public final f_2 invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      return new f_2(new GsonBuilder().create());
   }
}
