/*
 * Opens the image-and-video picker after the storage permission check begun by pickImageOrVideo,
 * but only when every permission in the report is granted.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;

import app.ui.BaseMultiPermissionListener;

public final class MediaPickerPermissionListener extends BaseMultiPermissionListener {

    final Context context;
    final ContentPickerBottomSheetDialogFragment fragment;

    public MediaPickerPermissionListener(Context context, ContentPickerBottomSheetDialogFragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report or any denial leaves the sheet open with no picker.
        if (report != null && report.areAllPermissionsGranted()) {
            ContentPickerBottomSheetDialogFragment.startMediaPicker(this.fragment);
        }
    }
}
