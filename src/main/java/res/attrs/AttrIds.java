/*
 * Holds two attribute resource identifiers as compile-time int constants.
 */
package res.attrs;

public final class AttrIds {
    public static final int attrFirst = 2130968625;
    public static final int attrSecond = 2130969274;
}
