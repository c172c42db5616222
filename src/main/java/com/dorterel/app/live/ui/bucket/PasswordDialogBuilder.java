/*
 * Configures the password prompt shown when a transfer reports PasswordRequired. It sets a title,
 * an OK button wired to PasswordConfirmListener, a cancel button wired to the shared
 * DialogCancelListener, the inflated password view as content, and a dismiss callback that pops
 * the fragment. The same view instance goes to the confirm listener and to setView, so the
 * listener reads the text typed into the shown dialog.
 */
package com.dorterel.app.live.ui.bucket;

import android.view.View;

import com.dorterel.app.live.R;

import app.ui.dialogs.AlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordDialogBuilder extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
    final View view;
    final ReceivedBucketFragment fragment;
    final String url;

    PasswordDialogBuilder(View view, ReceivedBucketFragment fragment, String url) {
        super(1);
        this.view = view;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final Unit invoke(AlertDialogBuilder builder) {
        builder.setTitleText(R.string.dialog_input_password_title);
        builder.addPositiveButtonWithListener(R.string.alert_ok, (Function1)(new PasswordConfirmListener(this.view, this.fragment, this.url)));
        builder.addNegativeButtonWithListener(R.string.alert_cancel, (Function1)DialogCancelListener.INSTANCE);
        builder.setCancelable(false);
        View dialogView = this.view;
        builder.setView(dialogView);
        // Cancelling pops the received screen; a submitted password keeps it for the transfer.
        builder.invokeOnDismiss((Function0)(new DialogDismissListener(this.fragment)));
        return Unit.INSTANCE;
    }
}
