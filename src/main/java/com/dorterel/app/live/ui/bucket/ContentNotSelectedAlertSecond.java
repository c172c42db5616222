/*
 * Stateless single-instance Function1 that configures an AlertDialogBuilder with the
 * content-not-selected title and message string resources and one neutral OK button.
 */
package com.dorterel.app.live.ui.bucket;

final class ContentNotSelectedAlertSecond extends ah.Lambda implements zg.Function1 {
    public static final ContentNotSelectedAlertSecond Instance = new ContentNotSelectedAlertSecond();

    ContentNotSelectedAlertSecond() {
        super(1);
    }

    public final void configureDialog(app.ui.dialogs.AlertDialogBuilder alertDialog) {
        ah.Intrinsics.checkNotNullParameter(alertDialog, "$this$alertDialog");
        alertDialog.setIcon(com.dorterel.app.live.R.string.alert_content_not_selected_title);
        alertDialog.setMessageRes(com.dorterel.app.live.R.string.alert_content_not_selected_message);
        alertDialog.addNeutralButton(com.dorterel.app.live.R.string.alert_ok);
    }

    /**
     * The argument must be an AlertDialogBuilder, because the cast throws ClassCastException for
     * any other type.
     */
    @Override
    public Object invoke(Object o) {
        configureDialog((app.ui.dialogs.AlertDialogBuilder) o);
        return og.Unit.INSTANCE;
    }
}
