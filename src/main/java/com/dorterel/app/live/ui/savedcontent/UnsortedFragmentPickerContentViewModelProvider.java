package com.dorterel.app.live.ui.savedcontent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import picker.ContentViewModel;

/**
 * This is picker.ContentViewModel, a different class from the app.content3.ContentViewModel used
 * by the owner-based provider. Check the import when editing.
 */
public final class UnsortedFragmentPickerContentViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentPickerContentViewModelProvider(Fragment fragment, yi.a_2 qualifier, Function0 parameters) {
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
        return li.a_2.a(fragment, qualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), parameters);
    }
}
