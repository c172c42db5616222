/*
 * Exposes Kotlin's Unit singleton, read from s_2.a, under this package.
 */
package og;

public final class Unit {
    public static final kotlin.Unit INSTANCE = s_2.a;

    private Unit() {
    }
}
