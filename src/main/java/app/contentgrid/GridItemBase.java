/*
 * Abstract base whose only reachable constructor is the marker one, which subclasses call with
 * null.
 */
package app.contentgrid;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GridItemBase implements AdapterModel {
    private GridItemBase() {
    }

    public GridItemBase(DefaultConstructorMarker marker) {
        this();
    }
}
