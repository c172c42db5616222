/*
 * Resolves the AccountSyncPrompt from the Koin container reached through the given
 * ComponentCallbacks. SettingsFragment needs it only when a login requires the account sync
 * choice, and the qualifier and parameters go unchanged into the lookup.
 */
package com.dorterel.app.live.ui.settings;

import app.accountsync.AccountSyncPrompt;

import android.content.ComponentCallbacks;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import koin.ComponentCallbackExtKt;

import qualifier.Qualifier;

public final class DialogHelperProvider extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   /**
    * Null when built by SettingsFragment, as is the qualifier.
    */
   final Function0 parameters;

   public DialogHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountSyncPrompt.class), this.qualifier, this.parameters);
   }
}
