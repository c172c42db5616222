/*
 * One int field, set to a fixed literal in a static block.
 */
package app.resourceids;

public final class LayoutIds {
    public static final int layoutMain;

    static {
        layoutMain = 2130968799;
    }
}
