/*
 * Gives g_2 its library name; the private constructor blocks instances from outside.
 */
package ah;

public final class DefaultConstructorMarker extends g_2 {
    private DefaultConstructorMarker() {
    }
}
