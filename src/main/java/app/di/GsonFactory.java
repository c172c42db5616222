package app.di;

import ua.f_2;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds the Gson registered as "customDateGson", which both Retrofit instances convert with.
 */
final class GsonFactory extends Lambda<f_2> implements Function2<Scope, xi.a_2, f_2> {
   public static final GsonFactory INSTANCE = new GsonFactory();

   GsonFactory() {
      super(2);
   }

   @Override
   public final f_2 invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // The date pattern is the server's date-time format, the one SubscriptionInfo parses.
      return new f_2(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create());
   }
}
