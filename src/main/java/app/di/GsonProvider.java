/*
 * Creates a JsonConverter around the f_2 value that g returns when given the defaultGson
 * qualifier.
 */
package app.di;

import app.collection.sync.JsonConverter;

import ua.f_2;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import scopes.Scope;

final class GsonProvider extends Lambda<JsonConverter> implements Function2<Scope, xi.a_2, JsonConverter> {
   public static final GsonProvider INSTANCE = new GsonProvider();

   GsonProvider() {
      super(2);
   }

   @Override
   public final JsonConverter invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // This is the only lookup in this file with a non-null second g argument; named turns the
      // string into a StringQualifier that takes the place of null.
      StringQualifier gsonQualifier = QualifierKt.named("defaultGson");
      return new JsonConverter((f_2)$this$single.g(Reflection.b(f_2.class), gsonQualifier, null));
   }
}
