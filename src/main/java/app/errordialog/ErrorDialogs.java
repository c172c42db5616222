/*
 * Shows the app's modal error alerts through the shared alertDialog helper. Each public method
 * hands it a configuration callback that sets message, buttons and cancel behaviour on an
 * AlertDialogBuilder, then shows the built dialog at once. The retry-style dialogs wrap caller
 * callbacks in button actions. The optional cancel callback is null-checked at click time, not
 * when the dialog is built. The class holds no state beyond its single INSTANCE.
 */
package app.errordialog;

import android.content.Context;
import com.dorterel.app.live.R;
import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogs {
    public static final ErrorDialogs INSTANCE = new ErrorDialogs();

    /**
     * Configures the alert shown when no connectivity is available.
     */
    private static final class NoInternetDialog implements Function1<AlertDialogBuilder, Unit> {
        /**
         * Captures nothing, so one shared instance serves every call to showNoInternetAlert.
         */
        public static final NoInternetDialog INSTANCE = new NoInternetDialog();

        @Override
        public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
            Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
            alertDialogBuilder.setIcon(R.string.dialog_no_internet_connection_title);
            alertDialogBuilder.setMessageRes(R.string.dialog_no_internet_connection_message);
            alertDialogBuilder.addPositiveButtonOnly(R.string.alert_ok);
            return Unit.INSTANCE;
        }
    }


    /**
     * Shows a title-only alert with a single OK button and no callbacks, so dismissing it has no
     * side effects.
     */
    public final void showGeneralErrorAlert(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertDialogKt.alertDialog(context, new Function1<AlertDialogBuilder, Unit>() {
            @Override
            public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
                // The title is resolved through the captured context while the builder callback
                // runs, not when this method is entered.
                String string = context.getString(R.string.error_general_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_general_title)");
                alertDialogBuilder.setTitleText(string);
                alertDialogBuilder.addPositiveButtonOnly(R.string.alert_ok);
                return Unit.INSTANCE;
            }
        }).show();
    }

    /**
     * Lets callers leave out the cancel callback: when bit value 4 is set in i, function02 is
     * replaced by null before delegating. For example, i = 4 gives showRetryAlert(context, retry,
     * null). The last parameter is ignored.
     */
    public static void showRetryAlert$default(ErrorDialogs errorDialogs, Context context, Function0 function0, Function0 function02, int i, Object obj) {
        if ((i & 4) != 0) {
            function02 = null;
        }
        errorDialogs.showRetryAlert(context, function0, function02);
    }

    /**
     * function0 is the required retry action and function02 is the optional cancel action. Only
     * the retry action is null-checked up front; a null cancel action is allowed and simply
     * skipped when clicked.
     */
    public final void showRetryAlert(Context context, final Function0<Unit> function0, final Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(function0, "retry");
        AlertDialogKt.alertDialog(context, new Function1<AlertDialogBuilder, Unit>() {
            @Override
            public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
                alertDialogBuilder.setIcon(R.string.error_general_title);
                alertDialogBuilder.setMessageRes(R.string.error_general_description);
                alertDialogBuilder.addPositiveButton(R.string.error_general_retry, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        function0.invoke();
                        return Unit.INSTANCE;
                    }
                });
                alertDialogBuilder.addNegativeButton(R.string.error_general_cancel, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The cancel action is read and null-checked only on click, so a dialog
                        // built with no cancel action still shows the cancel button.
                        Function0<Unit> function0 = function02;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                });
                // Back presses and taps outside are both disabled, so the user has to pick retry
                // or cancel. This keeps the chosen callback from being bypassed.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setCanceledOnTouchOutside(false);
                return Unit.INSTANCE;
            }
        }).show();
    }

    /**
     * Same two-button, non-dismissable layout as showRetryAlert, but with a caller-supplied
     * message in place of the fixed description.
     */
    public final void showError(Context context, String str, final Function0<Unit> function0, final Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(function0, "retry");
        // Only a zero-length message falls back to the general description. A message such as " "
        // is shown as given, because whitespace is not trimmed here.
        if (str.length() == 0) {
            str = context.getString(R.string.error_general_description);
        }
        Intrinsics.checkNotNullExpressionValue(str, "if (message.isEmpty()) c…description) else message");
        // Copied into a final local so the anonymous builder callback can capture the possibly
        // replaced message.
        final String str2 = str;
        AlertDialogKt.alertDialog(context, new Function1<AlertDialogBuilder, Unit>() {
            @Override
            public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
                alertDialogBuilder.setIcon(R.string.error_general_title);
                alertDialogBuilder.setMessage(str2);
                alertDialogBuilder.addPositiveButton(R.string.error_general_retry, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        function0.invoke();
                        return Unit.INSTANCE;
                    }
                });
                alertDialogBuilder.addNegativeButton(R.string.error_general_cancel, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Function0<Unit> function0 = function02;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                });
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setCanceledOnTouchOutside(false);
                return Unit.INSTANCE;
            }
        }).show();
    }

    public final void showNoInternetAlert(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertDialogKt.alertDialog(context, NoInternetDialog.INSTANCE).show();
    }

    private ErrorDialogs() {
    }
}
