/*
 * Resolves the app.content3 ContentViewModel, not the picker one, for the held fragment on every
 * invoke. It forwards the fragment, the qualifier, that Kotlin class and the parameters provider
 * unchanged to a_2.a, and returns the c0_2 result.
 */
package com.dorterel.app.live.ui.bucket;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.c0_2;

import app.content3.ContentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import li.a_2;

public final class SenaryViewModelProvider extends Lambda implements Function0 {

    final Fragment fragment;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public SenaryViewModelProvider(Fragment fragment, yi.a_2 qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final c0_2 invoke() {
        return a_2.a(fragment, qualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), parameters);
    }


}
