package v;

import androidx.constraintlayout.core.LinearSystem;

/**
 * The solver's LinearSystem under its shrunk name: wraps the real system.
 */
public final class d_2 {
    public final LinearSystem real;

    public d_2(LinearSystem real) {
        this.real = real;
    }

    public int x(Object anchor) {
        return real.getObjectVariableValue(anchor);
    }

    public void D() {
        real.reset();
    }

    public void z() throws Exception {
        real.minimize();
    }
}
