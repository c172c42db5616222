package com.dorterel.app.live.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import qualifier.Qualifier;

import dranetra.DraneTraViewModel;

import viewmodel.SharedViewModelExtKt;

/**
 * Returns DraneTraViewModel from the hosting activity's store, so other fragments of that activity
 * share it. The fragment must be attached when this runs.
 */
public final class UpgradeManagerProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Qualifier qualifier;
   final Function0 parameters;

   public UpgradeManagerProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      return SharedViewModelExtKt.getSharedViewModel(this.fragment, this.qualifier, Reflection.getOrCreateKotlinClass(DraneTraViewModel.class), this.parameters);
   }
}
