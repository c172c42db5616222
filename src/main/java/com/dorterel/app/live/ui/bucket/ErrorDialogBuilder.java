/*
 * Configures the generic error alert for the received-bucket screen. It sets the general error
 * title and description and an optional retry button, and always adds a cancel button. It also
 * turns off both cancelable and cancel-on-outside-touch, so the dialog is closed through its
 * buttons.
 */
package com.dorterel.app.live.ui.bucket;

import com.dorterel.app.live.R;

import app.ui.dialogs.AlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorDialogBuilder extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
    final Function0 retry;

    ErrorDialogBuilder(Function0 retry) {
        super(1);
        this.retry = retry;
    }

    @Override
    public final Unit invoke(AlertDialogBuilder builder) {
        builder.setTitleText(R.string.error_general_title);
        builder.setMessageRes(R.string.error_general_description);
        final Function0 retryAction = retry;
        // A null retry leaves only the cancel button. The fragment passes null for the Finished,
        // Reset and Failure states. A non-null retry is wrapped in ErrorRetryAction for the
        // positive button.
        if (retryAction != null) {
            builder.addPositiveButton(R.string.error_general_retry, (Function0)(new ErrorRetryAction(retryAction)));
        }

        builder.addNegativeButtonOnly(R.string.error_general_cancel);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return Unit.INSTANCE;
    }
}
