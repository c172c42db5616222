package com.dorterel.app.live.ui.savedcontent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import li.b_2;

import bucketcreation.BucketCreationViewModel;

/**
 * Deferred lookup of BucketCreationViewModel against the given ViewModelStoreOwner.
 */
public final class UnsortedFragmentBucketCreationViewModelProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentBucketCreationViewModelProvider(ViewModelStoreOwner owner, yi.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return b_2.a(owner, qualifier, Reflection.getOrCreateKotlinClass(BucketCreationViewModel.class), parameters);
    }
}
