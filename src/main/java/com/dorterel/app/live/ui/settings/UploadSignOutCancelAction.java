/*
 * Negative-button action of the upload-in-progress dialog. execute records log_out_cancelled
 * through SettingsFragment's trackEvent bridge and changes nothing else.
 */
package com.dorterel.app.live.ui.settings;

import functions.Function0;

import jvm.Lambda;

import kotlin.Unit;

final class UploadSignOutCancelAction extends Lambda implements Function0 {
   final SettingsFragment fragment;

   UploadSignOutCancelAction(SettingsFragment fragment) {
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
