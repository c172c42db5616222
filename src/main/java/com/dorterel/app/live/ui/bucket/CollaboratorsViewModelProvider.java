/*
 * Deferred factory for the sheet's CollaboratorsViewModel. It keeps the fragment, qualifier and
 * parameter source. On invoke, it passes them with the view model class to li.a_2.a and returns
 * the result as a ViewModel. BucketCollaboratorsBottomSheet holds it in a lazy with no locking.
 */
package com.dorterel.app.live.ui.bucket;

import ah.Lambda;
import ah.Reflection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.bucket2.CollaboratorsViewModel;

import zg.Function0;

public final class CollaboratorsViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public CollaboratorsViewModelProvider(Fragment fragment, yi.a_2 qualifier, Function0 parameters) {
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
        return li.a_2.a(fragment, qualifier, Reflection.b(CollaboratorsViewModel.class), parameters);
    }
}
