/*
 * Positive-button action of the plain sign-out dialog; it continues into signOutOrWarn, so work
 * still in progress raises the upload warning before sign-out starts.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignOutConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;

    SignOutConfirmAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        AccountFragment.access$signOutOrWarn(this.fragment);
    }
}
