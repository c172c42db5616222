package com.dorterel.app.live.ui.contentpicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import picker.ContentViewModel;

// Resolves the ContentViewModel through Koin on first access, shared with the activity so that the
// screens that observe the picks (Buckets, Unsorted, the bucket picker) receive them
public final class ViewModelProviderLazy extends Lambda implements Function0 {

    public ViewModelProviderLazy(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Called once by the fragment's NONE-mode lazy. The result is typed as ViewModel and cast
        // to ContentViewModel by getBucketsViewModel. Qualifier and parameters come in null.
        Fragment fragment = this.fragment;
        return viewmodel.SharedViewModelExtKt.getSharedViewModel(fragment, this.qualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), this.parameters);
    }

    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;
}
