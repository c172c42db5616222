/*
 * Obtains the BucketViewModel for CreateBucketFragment through
 * ViewModelStoreOwnerExtKt.getViewModel. The owner, qualifier and parameter function are kept at
 * construction and passed on each invoke together with the BucketViewModel class. The fragment
 * passes itself as owner and null for qualifier and parameters, and wraps this in a synchronized
 * lazy, so it runs once.
 */
package com.dorterel.app.live.ui.createbucket;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bucket2.BucketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CreateBucketFragment$viewModel extends Lambda<ViewModel> implements Function0<ViewModel> {
    final ViewModelStoreOwner $owner;
    final Qualifier $qualifier;
    final Function0 $parameters;
    
    public CreateBucketFragment$viewModel(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
    
    @Override
    public final ViewModel invoke() {
        ViewModelStoreOwner owner = this.$owner;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, Reflection.getOrCreateKotlinClass(BucketViewModel.class), parameters);
    }
}
