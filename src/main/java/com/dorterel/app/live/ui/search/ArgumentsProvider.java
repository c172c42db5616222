/*
 * Supplies a fragment's arguments Bundle on demand, used by SearchBucketFragment as the source for
 * its NavArgsLazy; invoke reads getArguments() on each call and fails fast instead of returning
 * null.
 */
package com.dorterel.app.live.ui.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
   final Fragment $this_navArgs;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.$this_navArgs.getArguments();
      if (arguments == null) {
         // The message includes the fragment's toString, so the failure names which fragment was
         // opened without arguments.
         throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
      } else {
         return arguments;
      }
   }
}
