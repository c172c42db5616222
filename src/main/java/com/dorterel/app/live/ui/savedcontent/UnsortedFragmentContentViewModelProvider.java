/*
 * Deferred lookup of app.content3.ContentViewModel for a ViewModelStoreOwner. invoke sends the
 * stored owner, qualifier and parameters function, plus that Kotlin class, to li.b_2.a and returns
 * the resulting ViewModel.
 */
package com.dorterel.app.live.ui.savedcontent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.content3.ContentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UnsortedFragmentContentViewModelProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentContentViewModelProvider(ViewModelStoreOwner owner, yi.a_2 qualifier, Function0 parameters) {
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
        // This is not the picker.ContentViewModel requested by the picker provider; the import
        // fixes which class is looked up.
        return li.b_2.a(owner, qualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), parameters);
    }
}
