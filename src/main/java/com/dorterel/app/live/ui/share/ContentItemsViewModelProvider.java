/*
 * Supplies the ShareViewModel on demand: invoke() passes the captured fragment, qualifier and
 * parameter supplier to getSharedViewModel for that class. ShareFragment wraps an instance in an
 * unsynchronized Lazy and reads it through getContentItemsViewModel, which holds the saved items
 * and the share-screen events.
 */
package com.dorterel.app.live.ui.share;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.share.ShareViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentSharedExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the activity-shared share view model when it is first needed.
 */
public final class ContentItemsViewModelProvider extends Lambda implements Function0 {
   final Fragment receiver;
   final Qualifier qualifier;
   final Function0 parameters;

   public ContentItemsViewModelProvider(Fragment receiver, Qualifier qualifier, Function0 parameters) {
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
      // The declared return type is only ViewModel, so the caller must cast the result to
      // ShareViewModel.
      return FragmentSharedExtKt.getSharedViewModel(receiver, qualifier, Reflection.getOrCreateKotlinClass(ShareViewModel.class), parameters);
   }
}
