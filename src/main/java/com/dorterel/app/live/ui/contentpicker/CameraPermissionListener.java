/*
 * Starts the capture for the stored action once the camera permission check begun by
 * requestCapture succeeds for every permission requested.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;

import app.ui.BaseMultiPermissionListener;

public final class CameraPermissionListener extends BaseMultiPermissionListener {

    final Context context;
    final ContentPickerBottomSheetDialogFragment fragment;
    final String action;

    public CameraPermissionListener(Context context, ContentPickerBottomSheetDialogFragment fragment, String action) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report or any denied permission does nothing, so no capture is started and the
        // sheet stays open.
        if (report != null && report.areAllPermissionsGranted()) {
            ContentPickerBottomSheetDialogFragment.captureWithCamera(this.fragment, action);
        }
    }
}
