/*
 * A single shared instance of ti.d_2; the private constructor prevents creating others.
 */
package definitions;

/** org.koin.core.definition.Definitions (same as ti.d_2). */
public final class Definitions extends ti.d_2 {
    public static final Definitions INSTANCE = new Definitions();

    private Definitions() {
    }
}
