/*
 * Builder lambda for the generic error dialog: title, description and one close button. It
 * captures nothing, so the shared instance serves every showErrorDialog call, which the fragment
 * makes for non-401 error codes and for the profile Reset state.
 */
package com.dorterel.app.live.ui.account;

import com.dorterel.app.live.R;

import app.ui.dialogs.AlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialog extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
    public static final ErrorDialog instance = new ErrorDialog();

    ErrorDialog() {
        super(1);
    }

    @Override
    public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
        configureDialog(alertDialogBuilder);
        return Unit.INSTANCE;
    }

    public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
        Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
        alertDialogBuilder.setIcon(R.string.error_general_title);
        alertDialogBuilder.setMessageRes(R.string.error_general_description);
        alertDialogBuilder.addPositiveButtonOnly(R.string.alert_close);
    }
}
