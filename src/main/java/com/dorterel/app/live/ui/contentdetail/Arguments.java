/*
 * Supplies a fragment's arguments bundle on demand, as a no-argument function that reads the
 * bundle each time it is invoked.
 */
package com.dorterel.app.live.ui.contentdetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Arguments extends Lambda<Bundle> implements Function0<Bundle> {
   final Fragment receiver;

   public Arguments(Fragment receiver) {
      super(0);
      this.receiver = receiver;
   }

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.receiver.getArguments();
      // A missing bundle fails at once with an IllegalStateException naming the fragment, so
      // callers never receive null.
      if (arguments == null) {
         throw new IllegalStateException("Fragment " + String.valueOf(this.receiver) + " has null arguments");
      } else {
         return arguments;
      }
   }
}
