/*
 * Zero-argument callback that MainApplication hands to its LogoutReceiver. Invoking it runs
 * forceSignOut on the bound application and then returns Unit.
 */
package com.dorterel.app.live;

import ah.Lambda;

import og.Unit;

import zg.Function0;

final class ForceSignOutCallback extends Lambda implements Function0 {
   final MainApplication application;

   ForceSignOutCallback(MainApplication application) {
      super(0);
      this.application = application;
   }

   @Override
   public Object invoke() {
      this.invokeForceSignOut();
      return Unit.INSTANCE;
   }

   public final void invokeForceSignOut() {
      MainApplication.forceSignOut(this.application);
   }
}
