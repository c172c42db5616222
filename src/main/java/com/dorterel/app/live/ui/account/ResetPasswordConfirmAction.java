/*
 * Positive-button action of the reset-password dialog: asks the fragment's profile view model for
 * a password reset, whose states ProfileEventObserver turns into a spinner, snackbar or dialog.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetPasswordConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;

    ResetPasswordConfirmAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        AccountFragment.access$getProfileViewModel(this.fragment).requestPasswordReset();
    }
}
