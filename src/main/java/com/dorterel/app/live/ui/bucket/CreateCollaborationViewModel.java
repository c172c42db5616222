/*
 * Supplies the UserViewModel of a ViewModelStoreOwner on demand. It keeps the owner, an optional
 * Koin qualifier and optional parameters, and invoke forwards them to
 * ViewModelStoreOwnerExtKt.getViewModel with UserViewModel's Kotlin class, then casts the result.
 */
package com.dorterel.app.live.ui.bucket;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import app.session.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreateCollaborationViewModel extends Lambda<UserViewModel> implements Function0<UserViewModel> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public CreateCollaborationViewModel(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final UserViewModel invoke() {
        ViewModelStoreOwner storeOwner = this.owner;
        Qualifier ownerQualifier = this.qualifier;
        Function0 ownerParameters = this.parameters;
        return (UserViewModel)ViewModelStoreOwnerExtKt.getViewModel(storeOwner, ownerQualifier, Reflection.getOrCreateKotlinClass(UserViewModel.class), ownerParameters);
    }
}
