package app.di;

import app.collection.sync.JsonConverter;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Wraps the Gson looked up with the "defaultGson" qualifier in a JsonConverter.
 */
final class GsonProvider extends Lambda<JsonConverter> implements Function2<Scope, xi.a_2, JsonConverter> {
   public static final GsonProvider INSTANCE = new GsonProvider();

   GsonProvider() {
      super(2);
   }

   @Override
   public final JsonConverter invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // This string must match the name the wanted Gson was declared under. Changing it changes
      // which lookup is made.
      StringQualifier gsonQualifier = QualifierKt.b("defaultGson");
      return new JsonConverter((Gson)$this$single.g(Reflection.b(Gson.class), gsonQualifier, null));
   }
}
