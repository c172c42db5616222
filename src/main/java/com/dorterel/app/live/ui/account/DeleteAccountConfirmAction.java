/*
 * Positive-button action of the delete-account dialog: logs the confirmation, then asks the
 * fragment's account view model to delete the account.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteAccountConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;

    DeleteAccountConfirmAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        // Logged before the request, so the event is recorded even when AccountStateObserver later
        // reports an error.
        AccountFragment.access$logEvent(this.fragment, "account_deleted");
        AccountFragment.access$getAccountViewModel(this.fragment).deleteAccount();
    }
}
