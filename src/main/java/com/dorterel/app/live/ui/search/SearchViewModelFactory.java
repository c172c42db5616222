/*
 * Deferred lookup of SearchBucketViewModel for a ViewModelStoreOwner. SearchBucketFragment holds
 * it in a synchronized Lazy and passes itself as the owner, with null qualifier and parameters.
 * invoke forwards the captured values and returns the resulting ViewModel.
 */
package com.dorterel.app.live.ui.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.search.SearchBucketViewModel;

public final class SearchViewModelFactory extends Lambda implements Function0 {
   final ViewModelStoreOwner $this_viewModel;
   final yi.a_2 $qualifier;
   final Function0 $parameters;

   public SearchViewModelFactory(ViewModelStoreOwner owner, yi.a_2 qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      ViewModelStoreOwner owner = this.$this_viewModel;
      yi.a_2 qualifier$iv = this.$qualifier;
      Function0 parameters$iv = this.$parameters;
      // The owner, qualifier, the SearchBucketViewModel Kotlin class and the parameters are passed
      // to li.b_2.a in that order, and its result is returned unchanged.
      return li.b_2.a(owner, qualifier$iv, Reflection.getOrCreateKotlinClass(SearchBucketViewModel.class), parameters$iv);
   }
}
