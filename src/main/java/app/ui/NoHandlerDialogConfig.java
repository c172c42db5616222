/*
 * Configures the alert shown when no app can handle an intent: a title, a message and a single OK
 * button, applied to the AlertDialogBuilder that alertDialog passes in.
 * IntentChooser.showNoHandlerAlert uses the shared INSTANCE.
 */
package app.ui;

import ah.Intrinsics;
import runtime.Lambda;

import app.ui.dialogs.AlertDialogBuilder;
import base.Unit;
import com.dorterel.app.live.R;
import functions.Function1;

final class NoHandlerDialogConfig extends Lambda implements Function1 {
    public static final NoHandlerDialogConfig INSTANCE = new NoHandlerDialogConfig();

    NoHandlerDialogConfig() {
        super(1);
    }

    public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
        Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
        alertDialogBuilder.setTitleRes(R.string.alert_no_intent_handler_title);
        alertDialogBuilder.setMessageRes(R.string.alert_no_intent_handler_message);
        alertDialogBuilder.addPositiveButtonOnly(R.string.alert_ok);
    }

    @Override
    public Object invoke(Object p1) {
        configureDialog((AlertDialogBuilder) p1);
        return Unit.INSTANCE;
    }
}
