/*
 * Supplies the ContentViewModel by calling getViewModel on the captured ViewModelStoreOwner,
 * unlike the sibling providers, which call getSharedViewModel on a Fragment. ShareFragment passes
 * itself as owner and wraps this provider in a SYNCHRONIZED Lazy, so getBucketViewModel resolves
 * the model once and reuses it for saving, moving and UI state.
 */
package com.dorterel.app.live.ui.share;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.content3.ContentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the owner's own content view model when it is first needed.
 */
public final class UploadViewModelProvider extends Lambda implements Function0 {
   final ViewModelStoreOwner receiver;
   final Qualifier qualifier;
   final Function0 parameters;

   /**
    * The owner is typed as ViewModelStoreOwner rather than Fragment, so any store owner can scope
    * the model.
    */
   public UploadViewModelProvider(ViewModelStoreOwner receiver, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.receiver = receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      ViewModelStoreOwner receiver = this.receiver;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return ViewModelStoreOwnerExtKt.getViewModel(receiver, qualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), parameters);
   }
}
