/*
 * Lazy initializer that obtains the ProfileViewModel through Koin's ViewModelStoreOwner extension
 * with the stored qualifier and parameters. AccountFragment passes itself with nulls, so it gets
 * the instance kept in that fragment's store; ResetPasswordConfirmAction calls
 * requestPasswordReset on it and ProfileEventObserver handles its states.
 */
package com.dorterel.app.live.ui.account;

import accountsync.ProfileViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ProfileViewModelProvider extends Lambda implements Function0 {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final ViewModelStoreOwner $this_viewModel;

    public ProfileViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), this.$parameters);
    }
}
