package com.dorterel.app.live.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.garvevel.args.GarveVelViewModel;

/**
 * Deferred lookup of GarveVelViewModel for the fragment, using the given qualifier and
 * parameters. SearchBucketFragment holds it in an unsynchronized Lazy and passes null for both.
 */
public final class PickerViewModelFactory extends Lambda implements Function0 {
   final Fragment $this_viewModel;
   final yi.a_2 $qualifier;
   final Function0 $parameters;

   public PickerViewModelFactory(Fragment fragment, yi.a_2 qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = fragment;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      Fragment fragment = this.$this_viewModel;
      yi.a_2 qualifier$iv = this.$qualifier;
      Function0 parameters$iv = this.$parameters;
      return li.a_2.a(fragment, qualifier$iv, Reflection.getOrCreateKotlinClass(GarveVelViewModel.class), parameters$iv);
   }
}
