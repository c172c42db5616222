/*
 * Maps the index chosen in the photo-or-video dialog to a MediaStore capture action and passes it
 * to the fragment, which checks camera permission again before capturing.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CaptureOptionSelectedListener extends Lambda implements Function1 {

    final ContentPickerBottomSheetDialogFragment fragment;

    CaptureOptionSelectedListener(ContentPickerBottomSheetDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object which) {
        // The dialog hands the index over boxed as an Object, so it is unboxed through Number;
        // returning Unit satisfies the one-argument function contract.
        this.onOptionSelected(((Number) which).intValue());
        return Unit.INSTANCE;
    }

    // Option 0 takes a photo, any other option records a video
    public final void onOptionSelected(int which) {
        String action;

        if (which == 0) {
            action = MediaStore.ACTION_IMAGE_CAPTURE;
        } else {
            action = MediaStore.ACTION_VIDEO_CAPTURE;
        }

        ContentPickerBottomSheetDialogFragment.requestCaptureWithPermissions(this.fragment, action);

    }
}
