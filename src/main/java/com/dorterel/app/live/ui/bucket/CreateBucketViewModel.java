/*
 * Supplies the ReceivedBucketViewModel for a lazy delegate. The constructor stores a view model
 * store owner, an optional Koin qualifier and an optional parameters function. Each invoke passes
 * all three, together with the Kotlin class of ReceivedBucketViewModel, to
 * ViewModelStoreOwnerExtKt.getViewModel and casts the returned object.
 */
package com.dorterel.app.live.ui.bucket;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import app.bucket2.ReceivedBucketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreateBucketViewModel extends Lambda<ReceivedBucketViewModel> implements Function0<ReceivedBucketViewModel> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public CreateBucketViewModel(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ReceivedBucketViewModel invoke() {
        ViewModelStoreOwner storeOwner = this.owner;
        Qualifier ownerQualifier = this.qualifier;
        Function0 ownerParameters = this.parameters;
        return (ReceivedBucketViewModel)ViewModelStoreOwnerExtKt.getViewModel(storeOwner, ownerQualifier, Reflection.getOrCreateKotlinClass(ReceivedBucketViewModel.class), ownerParameters);
    }
}
