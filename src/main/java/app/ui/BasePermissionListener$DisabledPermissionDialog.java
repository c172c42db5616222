/*
 * Stateless singleton one-argument function that sets up a dialog for a permission the user has
 * switched off: it fills the builder with the disabled-permission title and description resources
 * and a single OK button. BasePermissionListener passes INSTANCE to AlertDialogKt.alertDialog when
 * a denial is permanent.
 */
package app.ui;

import app.ui.dialogs.AlertDialogBuilder;

import com.dorterel.app.live.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BasePermissionListener$DisabledPermissionDialog extends Lambda implements Function1 {
    public static final BasePermissionListener$DisabledPermissionDialog INSTANCE = new BasePermissionListener$DisabledPermissionDialog();

    BasePermissionListener$DisabledPermissionDialog() {
        // Arity 1 matches invoke, which receives exactly one argument: the builder.
        super(1);
    }

    public final void configure(AlertDialogBuilder alertDialog) {
        alertDialog.setIcon(R.string.dialog_disabled_permission_title);
        alertDialog.setMessageRes(R.string.dialog_disabled_permission_description);
        alertDialog.addPositiveButtonOnly(R.string.alert_ok);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to AlertDialogBuilder, so any other type throws ClassCastException;
        // Unit is returned to satisfy Function1.
        configure((AlertDialogBuilder) p1);
        return Unit.INSTANCE;
    }
}
