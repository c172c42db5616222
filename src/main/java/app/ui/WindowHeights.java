/*
 * Gives an activity's usable height in pixels: the height of the decor view's visible display
 * frame, or the full display height when that frame reports zero, which is also logged.
 */
package app.ui;

import ah.Intrinsics;

import android.app.Activity;
import android.graphics.Rect;

import logging.Logger;

public final class WindowHeights {

    public static final WindowHeights INSTANCE = new WindowHeights();

    private WindowHeights() {}

    private final Rect visibleFrame(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    public final int activityHeight(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int it = visibleFrame(activity).height();
        // Zero is the only value treated as failure; any positive frame height is returned as is.
        if (it == 0) {
            Logger.INSTANCE.log("Could not calculate height of the activity, falling back to device one. This could produce weird results on devices like Galaxy S8");
            return activity.getResources().getDisplayMetrics().heightPixels;
        }
        return it;
    }
}
