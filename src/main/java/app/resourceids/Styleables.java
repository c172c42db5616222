/*
 * Re-exports R's TooltipWidget attribute array and the indexes of its position,
 * animationStartDelay and text entries within that array.
 */
package app.resourceids;

import com.dorterel.app.live.R;

public final class Styleables {
    public static final int[] TooltipWidget = R.styleable.TooltipWidget;
    public static final int position = R.styleable.TooltipWidget_position;
    public static final int animationStartDelay = R.styleable.TooltipWidget_animationStartDelay;
    public static final int text = R.styleable.TooltipWidget_text;
}
