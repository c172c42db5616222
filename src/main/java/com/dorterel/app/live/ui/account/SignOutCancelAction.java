/*
 * Negative-button action of the plain sign-out dialog; it only logs "log_out_cancelled", the same
 * event the upload-warning cancel logs.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignOutCancelAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;

    SignOutCancelAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        cancel();
        return Unit.INSTANCE;
    }

    public final void cancel() {
        AccountFragment.access$logEvent(this.fragment, "log_out_cancelled");
    }
}
