/*
 * Holds two fixed flags, live listener and token collections, and a `changed` flag. It builds
 * `f_2` objects whose first two arguments combine the stored flags with per-call flags using OR.
 */
package app.transition;

import java.util.ArrayList;
import java.util.HashSet;

import ti.f_2;

public final class LayoutState extends wi.a_2 {

    private final boolean allowWidth;
    private final boolean allowHeight;
    private final yi.a_2 defaultValue;
    private final ArrayList<yi.a_2> listeners;
    private final HashSet<ti.a_2<?>> tokens;
    private boolean changed;

    public LayoutState(boolean allowWidth, boolean allowHeight) {
        this.allowWidth = allowWidth;
        this.allowHeight = allowHeight;
        defaultValue = aj.b_2.e.a();
        listeners = new ArrayList<>();
        tokens = new HashSet<>();
    }

    /**
     * The getters return the fields themselves, so callers that modify the collections change this
     * object.
     */
    public final HashSet<ti.a_2<?>> getTokens() {
        return tokens;
    }

    public final yi.a_2 getDefaultValue() {
        return defaultValue;
    }

    public final ArrayList<yi.a_2> getListeners() {
        return listeners;
    }

    public final boolean isChanged() {
        return changed;
    }

    public final void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Bit 2 of `mask` forces `widthFlag` to false, while `heightFlag` passes through and `obj` is
     * ignored. For example, mask 2 with `widthFlag` true calls `create(heightFlag, false)`.
     */
    public static f_2 create$default(
            LayoutState layoutState,
            boolean heightFlag,
            boolean widthFlag,
            int mask,
            Object obj
    ) {
        if ((mask & 2) != 0) {
            widthFlag = false;
        }
        return layoutState.create(heightFlag, widthFlag);
    }

    /**
     * The width result goes first and height second, the reverse of the parameter order; the last
     * three arguments are fixed. With `allowWidth` false and `widthFlag` true, the first argument
     * is true.
     */
    public final f_2 create(boolean heightFlag, boolean widthFlag) {
        return new f_2(
                this.allowWidth || widthFlag,
                this.allowHeight || heightFlag,
                false,
                4,
                null
        );
    }
}
