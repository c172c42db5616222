/*
 * Supplies the CaptionsViewModel on demand: invoke() passes the captured fragment, qualifier and
 * parameter supplier to getSharedViewModel for that class. ShareFragment wraps an instance in a
 * Lazy in NONE mode, with null qualifier and parameters, so the lookup runs on the first
 * getSpaceViewModel call and the value is reused after that.
 */
package com.dorterel.app.live.ui.share;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.captions.args.CaptionsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentSharedExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the activity-shared captions view model when it is first needed.
 */
public final class BucketViewModelProvider extends Lambda implements Function0 {
   final Fragment receiver;
   final Qualifier qualifier;
   final Function0 parameters;

   public BucketViewModelProvider(Fragment receiver, Qualifier qualifier, Function0 parameters) {
      // super(0) gives the lambda an arity of zero, matching the argument-free invoke.
      super(0);
      this.receiver = receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      Fragment receiver = this.receiver;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return FragmentSharedExtKt.getSharedViewModel(receiver, qualifier, Reflection.getOrCreateKotlinClass(CaptionsViewModel.class), parameters);
   }
}
