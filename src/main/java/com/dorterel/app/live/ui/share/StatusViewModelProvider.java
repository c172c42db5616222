package com.dorterel.app.live.ui.share;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.garvevel.args.GarveVelViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentSharedExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the activity-shared bucket picker view model when it is first needed.
 */
public final class StatusViewModelProvider extends Lambda implements Function0 {
   final Fragment receiver;
   final Qualifier qualifier;
   final Function0 parameters;

   public StatusViewModelProvider(Fragment receiver, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.receiver = receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   /**
    * Scoped to the hosting activity, so picker actions sent through this GarveVelViewModel
    * from another fragment of that activity reach ShareFragment's observer.
    */
   @Override
   public final ViewModel invoke() {
      Fragment receiver = this.receiver;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return FragmentSharedExtKt.getSharedViewModel(receiver, qualifier, Reflection.getOrCreateKotlinClass(GarveVelViewModel.class), parameters);
   }
}
