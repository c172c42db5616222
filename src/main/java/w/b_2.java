/*
 * Applies chain constraints to a list of wrapped widgets. It unwraps each widget to its
 * ConstraintWidget and calls Chain.applyChainConstraints with the real container and linear
 * system.
 */
package w;

import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

/**
 * The solver's Chain under its shrunk name.
 */
public final class b_2 {

    private b_2() {
    }

    public static void b(f_2 container, v.d_2 system, ArrayList<e_2> widgets, int orientation) {
        ArrayList<ConstraintWidget> real = new ArrayList<>();
        for (e_2 widget : widgets) {
            real.add(widget.real);
        }
        // container.real must be a ConstraintWidgetContainer, or the cast throws
        // ClassCastException; the unwrapped list keeps the order of the widgets.
        Chain.applyChainConstraints((ConstraintWidgetContainer) container.real, system.real, real, orientation);
    }
}
