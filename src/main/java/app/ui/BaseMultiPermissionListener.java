package app.ui;

import android.content.Context;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Base of the listeners for a request of several permissions. Subclasses handle the report.
 */
public abstract class BaseMultiPermissionListener implements MultiplePermissionsListener {

    private final Context context;

    public BaseMultiPermissionListener(final Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken permissionToken) {
        // The request goes on without showing a rationale, as in BasePermissionListener.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
