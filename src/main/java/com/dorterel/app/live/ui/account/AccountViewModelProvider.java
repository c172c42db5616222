package com.dorterel.app.live.ui.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import presentation.CloudStorageUseCase;

/**
 * Gets the account view model (CloudStorageUseCase) through Koin, scoped to the given ViewModelStoreOwner. The instance
 * survives configuration changes, so a sign-out or delete started earlier still reports to the
 * recreated view.
 */
public final class AccountViewModelProvider extends Lambda implements Function0 {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final ViewModelStoreOwner $this_viewModel;

    public AccountViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(CloudStorageUseCase.class), this.$parameters);
    }
}
