/*
 * Resolves BucketResultsViewModel through FragmentExtKt.getViewModel instead of the shared
 * view-model extension used by this package's other view-model providers, passing the qualifier
 * and parameter supplier as given. The fragment keeps it in an unsynchronized Lazy and uses it
 * only to enable itself before navigating to search.
 */
package com.dorterel.app.live.ui.garvevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.bucket.results.BucketResultsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SelectionViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public SelectionViewModelProvider(final Fragment $this_viewModel, final Qualifier $qualifier, final Function0 $parameters) {
        super(0);
        this.$this_viewModel=$this_viewModel;
        this.$qualifier=$qualifier;
        this.$parameters=$parameters;
    }

    @Override
    public final ViewModel invoke() {
        return FragmentExtKt.getViewModel(this.$this_viewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(BucketResultsViewModel.class), this.$parameters);
    }
}
