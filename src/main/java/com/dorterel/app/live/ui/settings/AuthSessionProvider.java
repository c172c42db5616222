/*
 * Lazily supplies the SignOutViewModel that SettingsFragment uses to sign out and to watch the
 * sign-out state. invoke gets it through the Koin view-model extension from the owner's store, so
 * it is kept across calls against that store.
 */
package com.dorterel.app.live.ui.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import qualifier.Qualifier;

import signout.SignOutViewModel;

import viewmodel.ViewModelStoreOwnerExtKt;

public final class AuthSessionProvider extends Lambda implements Function0 {
   final ViewModelStoreOwner owner;
   final Qualifier qualifier;
   /**
    * SettingsFragment passes null here and for the qualifier, so the default definition is used.
    */
   final Function0 parameters;

   public AuthSessionProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, Reflection.getOrCreateKotlinClass(SignOutViewModel.class), this.parameters);
   }
}
