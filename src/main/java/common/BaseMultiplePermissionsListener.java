package common;

import android.content.Context;

import app.ui.BaseMultiPermissionListener;

/**
 * Base of the multi-permission listeners that take the context; the behaviour is that of
 * BaseMultiPermissionListener.
 */
public abstract class BaseMultiplePermissionsListener extends BaseMultiPermissionListener {

    public BaseMultiplePermissionsListener(final Context context) {
        super(context);
    }
}
