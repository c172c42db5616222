package app.coroutines;

import runtime.DefaultConstructorMarker;

import kotlinx.coroutines.f2_2;
import kotlinx.coroutines.u0_2;

public abstract class ScopedJobBase extends f2_2 implements u0_2 {
    /**
     * Subclasses must use the marker constructor, because this no-argument one is private.
     */
    private ScopedJobBase() {
    }

    // The marker only distinguishes this constructor from the private one.
    public ScopedJobBase(DefaultConstructorMarker marker) {
        this();
    }
}
