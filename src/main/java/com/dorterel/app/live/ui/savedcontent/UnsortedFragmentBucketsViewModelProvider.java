/*
 * Deferred lookup of a BucketsViewModel scoped to a ViewModelStoreOwner rather than a fragment.
 * The owner, qualifier and parameters function are stored, and invoke passes them with the Kotlin
 * class of BucketsViewModel to b_2.a, imported from li.
 */
package com.dorterel.app.live.ui.savedcontent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.garvevel.BucketsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import li.b_2;

public final class UnsortedFragmentBucketsViewModelProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentBucketsViewModelProvider(ViewModelStoreOwner owner, yi.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStoreOwner owner = this.owner;
        yi.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Owner, qualifier, class, parameters: the same argument order as the fragment-based
        // li.a_2.a calls in this package.
        return b_2.a(owner, qualifier, Reflection.getOrCreateKotlinClass(BucketsViewModel.class), parameters);
    }
}
