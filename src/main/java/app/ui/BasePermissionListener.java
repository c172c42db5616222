/*
 * Base for Dexter single-permission listeners; subclasses supply the granted handling. A permanent
 * denial shows the disabled-permission dialog, and a rationale request simply lets Dexter
 * continue, with no explanation UI.
 */
package app.ui;

import app.ui.dialogs.AlertDialogKt;

import android.content.Context;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

// This class is used for handling permissions
public abstract class BasePermissionListener implements PermissionListener {

    private final Context context;

    public BasePermissionListener(final Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Only a permanent denial with a non-null context shows the dialog; an ordinary denial
        // does nothing here, so the app can ask again later.
        if (response.isPermanentlyDenied() && this.context != null) {
            AlertDialogKt.alertDialog(getContext(), BasePermissionListener$DisabledPermissionDialog.INSTANCE).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing the token lets Dexter go on to the system prompt; a null token is skipped,
        // which leaves the request pending.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
