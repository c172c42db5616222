/*
 * Re-exports the tooltip and pointer dimension resource ids from the app's generated R class as
 * constants, so other code can use them without importing R.
 */
package app.resourceids;

import com.dorterel.app.live.R;

public final class AnalyticsTrackables {
    public static final int pointerRectSize = R.dimen.pointerRectSize;
    public static final int tooltipTextSize = R.dimen.tooltipTextSize;
    public static final int tooltipPadding = R.dimen.tooltipPadding;
    public static final int tooltipRadius = R.dimen.tooltipRadius;
    public static final int pointerRadius = R.dimen.pointerRadius;
    public static final int pointerOffsetWidth = R.dimen.pointerOffsetWidth;
    public static final int pointerOffsetHeight = R.dimen.pointerOffsetHeight;
}
