package w;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * The solver's ConstraintWidget under its shrunk name: wraps the real widget. J to N are its
 * anchors; K0 and L0 (horizontal and vertical group) are copied when wrapped, and writes to them
 * stay in this wrapper.
 */
public class e_2 {
    public final ConstraintWidget real;
    public final ConstraintAnchor J;
    public final ConstraintAnchor K;
    public final ConstraintAnchor L;
    public final ConstraintAnchor M;
    public final ConstraintAnchor N;
    public int K0;
    public int L0;

    public e_2(ConstraintWidget real) {
        this.real = real;
        this.J = real.mLeft;
        this.K = real.mTop;
        this.L = real.mRight;
        this.M = real.mBottom;
        this.N = real.mBaseline;
        this.K0 = real.horizontalGroup;
        this.L0 = real.verticalGroup;
    }

    public e_2 L() {
        ConstraintWidget parent = real.getParent();
        if (parent instanceof ConstraintWidgetContainer) {
            return new f_2((ConstraintWidgetContainer) parent);
        }
        return parent == null ? null : new e_2(parent);
    }

    public void g(v.d_2 system, boolean optimize) {
        real.addToSolver(system.real, optimize);
    }

    public String u() {
        return real.getDebugName();
    }
}
