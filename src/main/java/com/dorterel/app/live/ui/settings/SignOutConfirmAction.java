/*
 * Positive-button action of the sign-out confirmation dialog. invoke runs execute, which hands off
 * to signOutOrConfirm, so pending uploads still bring up their own prompt.
 */
package com.dorterel.app.live.ui.settings;

import functions.Function0;

import jvm.Lambda;

import kotlin.Unit;

final class SignOutConfirmAction extends Lambda implements Function0 {
   final SettingsFragment fragment;

   SignOutConfirmAction(SettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      SettingsFragment.signOutOrConfirm(this.fragment);
   }
}
