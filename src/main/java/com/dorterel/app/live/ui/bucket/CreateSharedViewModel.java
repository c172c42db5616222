/*
 * Supplies the SharedBucketViewModel for a fragment. It hands the fragment, an optional Koin
 * qualifier, the SharedBucketViewModel Kotlin class and optional parameters to a_2.a, then casts
 * the result.
 */
package com.dorterel.app.live.ui.bucket;

import androidx.fragment.app.Fragment;

import li.a_2;

import org.koin.core.qualifier.Qualifier;

import shared.SharedBucketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreateSharedViewModel extends Lambda<SharedBucketViewModel> implements Function0<SharedBucketViewModel> {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public CreateSharedViewModel(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final SharedBucketViewModel invoke() {
        Fragment owner = this.fragment;
        Qualifier ownerQualifier = this.qualifier;
        Function0 ownerParameters = this.parameters;
        return (SharedBucketViewModel)a_2.a(owner, ownerQualifier, Reflection.getOrCreateKotlinClass(SharedBucketViewModel.class), ownerParameters);
    }
}
