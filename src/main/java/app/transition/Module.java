/*
 * A module whose options wrap the result of its own create call.
 */
package app.transition;

/** org.koin.core.module.Module (same as wi.a_2): e and f = makeOptions / makeOptions$default. */
public class Module extends wi.a_2 {
    public Module(boolean isCreatedAtStart, boolean override) {
        super(isCreatedAtStart, override);
    }

    @Override
    public ti.Options e(boolean override, boolean createdAtStart) {
        return new ti.Options(create(override, createdAtStart));
    }

    /**
     * A set mask bit means that argument was left out and becomes false: mask 1 drops override,
     * mask 3 drops both.
     */
    public static ti.Options f(Module module, boolean override, boolean createdAtStart, int mask, Object marker) {
        return module.e((mask & 1) == 0 && override, (mask & 2) == 0 && createdAtStart);
    }
}
