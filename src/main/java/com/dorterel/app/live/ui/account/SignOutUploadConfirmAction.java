/*
 * Positive-button action of the upload-warning dialog; it calls confirmSignOut directly, so the
 * in-progress check that opened the dialog isn't run again.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignOutUploadConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;

    SignOutUploadConfirmAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        AccountFragment.access$confirmSignOut(this.fragment);
    }
}
