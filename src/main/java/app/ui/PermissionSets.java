/*
 * Returns the permission names to request for camera or storage access, chosen by API level.
 */
package app.ui;

import android.os.Build;

import java.util.List;

import collections.CollectionUtils;

public final class PermissionSets {

    public static final List<String> cameraPermissions() {
        // From API 29 only the camera permission is listed; below it, write-external-storage is
        // requested alongside.
        return Build.VERSION.SDK_INT >= 29 ? CollectionUtils.singletonList("android.permission.CAMERA") : CollectionUtils.listOf(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    public static final List<String> storagePermissions() {
        // Below API 29, write access is requested together with read access.
        return Build.VERSION.SDK_INT >= 29 ? CollectionUtils.singletonList("android.permission.READ_EXTERNAL_STORAGE") : CollectionUtils.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}
