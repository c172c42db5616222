/*
 * Resolves the ContentViewModel that the picker reads shared content from. Its content event
 * supplies the pick that is added to a new bucket, and its bucket contents supply the items to
 * move or duplicate. The fragment wraps it in an unsynchronized Lazy, so resolution happens on the
 * first read in addContentToBucket or moveOrDuplicateContentToBucket, not at construction.
 */
package com.dorterel.app.live.ui.garvevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import picker.ContentViewModel;

public final class ShareStateViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_sharedViewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ShareStateViewModelProvider(final Fragment $this_sharedViewModel, final Qualifier $qualifier, final Function0 $parameters) {
        super(0);
        this.$this_sharedViewModel=$this_sharedViewModel;
        this.$qualifier=$qualifier;
        this.$parameters=$parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The activity's shared instance, resolved for the given fragment. The qualifier and parameters are
        // null from the caller.
        return viewmodel.SharedViewModelExtKt.getSharedViewModel(this.$this_sharedViewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), this.$parameters);
    }
}
