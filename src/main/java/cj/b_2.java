/*
 * Builds an app.transition.Module, runs the declaration on it, then returns it.
 */
package cj;

import kotlin.jvm.functions.Function1;

/** org.koin.dsl.ModuleKt: b = module$default (createdAtStart, override, moduleDeclaration). */
public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static wi.a_2 b(boolean createdAtStart, boolean override, Function1 moduleDeclaration, int mask, Object marker) {
        // Bit 1 of mask drops createdAtStart and bit 2 drops override; each dropped flag becomes
        // false.
        app.transition.Module module = new app.transition.Module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override);
        moduleDeclaration.invoke(module);
        return module;
    }
}
