/*
 * Deferred lookup of app.bucket2.BucketViewModel bound to a fragment. invoke forwards the stored
 * fragment, qualifier and parameters function to li.a_2.a along with that class's Kotlin class and
 * returns the ViewModel it yields.
 */
package com.dorterel.app.live.ui.savedcontent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.bucket2.BucketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UnsortedFragmentBucketViewModelProvider extends Lambda implements Function0 {
    /**
     * Held for as long as this function object lives.
     */
    final Fragment fragment;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentBucketViewModelProvider(Fragment fragment, yi.a_2 qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        yi.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Each call repeats the lookup; nothing is cached here.
        return li.a_2.a(fragment, qualifier, Reflection.getOrCreateKotlinClass(BucketViewModel.class), parameters);
    }
}
