/*
 * Builder lambda for the no-internet dialog: title, message and one close button. It captures
 * nothing, so one shared instance is reused; the fragment shows it on Cancelled account states,
 * Idle profile states and UserIdle name states.
 */
package com.dorterel.app.live.ui.account;

import com.dorterel.app.live.R;

import app.ui.dialogs.AlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoInternetDialog extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
    public static final NoInternetDialog instance = new NoInternetDialog();

    NoInternetDialog() {
        super(1);
    }

    @Override
    public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
        configureDialog(alertDialogBuilder);
        return Unit.INSTANCE;
    }

    public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
        Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
        alertDialogBuilder.setIcon(R.string.dialog_no_internet_connection_title);
        alertDialogBuilder.setMessageRes(R.string.dialog_no_internet_connection_message);
        alertDialogBuilder.addPositiveButtonOnly(R.string.alert_close);
    }
}
