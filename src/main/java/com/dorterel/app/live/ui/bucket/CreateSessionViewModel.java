/*
 * Supplies the SessionViewModel for the received-bucket fragment. The stored owner, optional Koin
 * qualifier and optional parameters go to ViewModelStoreOwnerExtKt.getViewModel with
 * SessionViewModel's Kotlin class, and invoke returns the casted result.
 */
package com.dorterel.app.live.ui.bucket;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import app.session.SessionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreateSessionViewModel extends Lambda<SessionViewModel> implements Function0<SessionViewModel> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public CreateSessionViewModel(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final SessionViewModel invoke() {
        ViewModelStoreOwner storeOwner = this.owner;
        Qualifier ownerQualifier = this.qualifier;
        Function0 ownerParameters = this.parameters;
        return (SessionViewModel)ViewModelStoreOwnerExtKt.getViewModel(storeOwner, ownerQualifier, Reflection.getOrCreateKotlinClass(SessionViewModel.class), ownerParameters);
    }
}
