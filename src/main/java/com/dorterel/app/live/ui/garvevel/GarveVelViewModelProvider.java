package com.dorterel.app.live.ui.garvevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.garvevel.args.GarveVelViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.SharedViewModelExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Obtains GarveVelViewModel through Koin's shared (activity) view-model extension, the instance
 * whose picker actions the screens that opened the picker observe. The caller's Lazy keeps the
 * instance for later reads.
 */
public final class GarveVelViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public GarveVelViewModelProvider(final Fragment $this_viewModel, final Qualifier $qualifier, final Function0 $parameters) {
        super(0);
        this.$this_viewModel=$this_viewModel;
        this.$qualifier=$qualifier;
        this.$parameters=$parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The qualifier and parameters are null from the fragment, so the default definition is
        // used.
        return SharedViewModelExtKt.getSharedViewModel(this.$this_viewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(GarveVelViewModel.class), this.$parameters);
    }
}
