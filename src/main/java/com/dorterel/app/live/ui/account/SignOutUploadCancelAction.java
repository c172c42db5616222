/*
 * Negative-button action of the upload-warning dialog; it logs "log_out_cancelled", the same event
 * as the plain sign-out cancel, so tracking can't tell the two cancellations apart.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignOutUploadCancelAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;

    SignOutUploadCancelAction(AccountFragment fragment) {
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
