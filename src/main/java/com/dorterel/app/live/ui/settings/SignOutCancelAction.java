/*
 * Negative-button action of the sign-out confirmation dialog. invoke runs execute, which only
 * records log_out_cancelled through SettingsFragment's trackEvent bridge, then returns Unit.
 */
package com.dorterel.app.live.ui.settings;

import functions.Function0;

import jvm.Lambda;

import kotlin.Unit;

final class SignOutCancelAction extends Lambda implements Function0 {
   final SettingsFragment fragment;

   SignOutCancelAction(SettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      SettingsFragment.trackEvent(this.fragment, "log_out_cancelled");
   }
}
