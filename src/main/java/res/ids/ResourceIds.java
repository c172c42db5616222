/*
 * Holds one resource identifier as a compile-time int constant.
 */
package res.ids;

public final class ResourceIds {
    public static final int resourceId = 2131362809;
}
