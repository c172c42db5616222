/*
 * Negative-button action of the reset-password dialog; one shared instance serves every such
 * dialog, and its cancel() body is empty, so unlike the other cancel actions it logs nothing.
 */
package com.dorterel.app.live.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetPasswordCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ResetPasswordCancelAction instance = new ResetPasswordCancelAction();

    ResetPasswordCancelAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        cancel();
        return Unit.INSTANCE;
    }

    public final void cancel() {
    }
}
