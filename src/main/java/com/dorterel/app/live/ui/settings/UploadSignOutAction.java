/*
 * Positive-button action of the upload-in-progress dialog. execute goes straight to confirmLogOut,
 * which logs the confirmation and starts sign-out even though uploads are pending.
 */
package com.dorterel.app.live.ui.settings;

import functions.Function0;

import jvm.Lambda;

import kotlin.Unit;

final class UploadSignOutAction extends Lambda implements Function0 {
   final SettingsFragment fragment;

   UploadSignOutAction(SettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      SettingsFragment.confirmLogOut(this.fragment);
   }
}
