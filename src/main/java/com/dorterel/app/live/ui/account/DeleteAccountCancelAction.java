/*
 * Negative-button action of the delete-account dialog; it logs "delete_account_cancelled" through
 * the fragment accessor and makes no view model call.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteAccountCancelAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;

    DeleteAccountCancelAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        cancel();
        return Unit.INSTANCE;
    }

    public final void cancel() {
        AccountFragment.access$logEvent(this.fragment, "delete_account_cancelled");
    }
}
