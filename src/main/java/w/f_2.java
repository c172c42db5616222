package w;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * The solver's ConstraintWidgetContainer under its shrunk name. X0 and Y0 (horizontal and
 * vertical chain counts) are copied when wrapped.
 */
public class f_2 extends e_2 {
    public final int X0;
    public final int Y0;

    public f_2(ConstraintWidgetContainer real) {
        super(real);
        this.X0 = real.mHorizontalChainsSize;
        this.Y0 = real.mVerticalChainsSize;
    }
}
