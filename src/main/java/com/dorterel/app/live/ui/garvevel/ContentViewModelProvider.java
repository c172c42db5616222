package com.dorterel.app.live.ui.garvevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.bucket2.BucketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.SharedViewModelExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Obtains the BucketViewModel used for bucket creation through Koin's shared (activity)
 * view-model extension, the instance whose created-bucket states the screen that opened the
 * picker observes.
 */
public final class ContentViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ContentViewModelProvider(final Fragment $this_viewModel, final Qualifier $qualifier, final Function0 $parameters) {
        super(0);
        this.$this_viewModel=$this_viewModel;
        this.$qualifier=$qualifier;
        this.$parameters=$parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The qualifier and parameters are null from the fragment. The caller's Lazy holds the
        // instance after the first read.
        return SharedViewModelExtKt.getSharedViewModel(this.$this_viewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(BucketViewModel.class), this.$parameters);
    }
}
