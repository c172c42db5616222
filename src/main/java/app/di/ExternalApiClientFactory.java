/*
 * Builds a RevenueCatSetup from four values fetched through the scope's g call: the Android
 * Context, a RevenueCatApi, AppPreferences and a StringSource.
 */
package app.di;

import android.content.Context;

import app.auth2.AppPreferences;
import app.content.StringSource;
import app.revenuecat.RevenueCatSetup;

import com.dorterel.app.data.net.api.RevenueCatApi;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

final class ExternalApiClientFactory extends Lambda<RevenueCatSetup> implements Function2<Scope, xi.a_2, RevenueCatSetup> {
   public static final ExternalApiClientFactory INSTANCE = new ExternalApiClientFactory();

   ExternalApiClientFactory() {
      super(2);
   }

   @Override
   public final RevenueCatSetup invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The lookups run left to right in argument order, and each result is cast to the type at
      // its position in the RevenueCatSetup constructor; a lookup that throws stops construction
      // before any later lookup runs.
      return new RevenueCatSetup((Context)$this$factory.g(Reflection.b(Context.class), null, null), (RevenueCatApi)$this$factory.g(Reflection.b(RevenueCatApi.class), null, null), (AppPreferences)$this$factory.g(Reflection.b(AppPreferences.class), null, null), (StringSource)$this$factory.g(Reflection.b(StringSource.class), null, null));
   }
}
