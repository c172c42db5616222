/*
 * Handles the camera permission check begun by openCamera; when all permissions are granted it
 * shows the photo-or-video dialog, whose choice leads back to requestCapture.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;

import app.ui.BaseMultiPermissionListener;

public final class PhotoOrVideoPermissionListener extends BaseMultiPermissionListener {

    final Context context;
    final ContentPickerBottomSheetDialogFragment fragment;

    public PhotoOrVideoPermissionListener(Context context, ContentPickerBottomSheetDialogFragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report or any denial shows no dialog.
        if (report != null && report.areAllPermissionsGranted()) {
            ContentPickerBottomSheetDialogFragment.showPhotoOrVideoDialog(this.fragment);
        }
    }
}
