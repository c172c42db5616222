/*
 * Resolves the StorageLimitsProvider from the Koin container reached through the given
 * ComponentCallbacks. SettingsFragment reads the free and pro storage limits from it for the
 * upsell texts, and the qualifier and parameters go unchanged into the lookup.
 */
package com.dorterel.app.live.ui.settings;

import android.content.ComponentCallbacks;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import koin.ComponentCallbackExtKt;

import qualifier.Qualifier;

import app.storage.StorageLimitsProvider;

public final class StorageUsageProvider extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   /**
    * Null when built by SettingsFragment, as is the qualifier.
    */
   final Function0 parameters;

   public StorageUsageProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(StorageLimitsProvider.class), this.qualifier, this.parameters);
   }
}
