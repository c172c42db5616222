/*
 * Builds a LayoutState module from two flags and a declaration block that fills it in.
 */
package dsl;

import app.transition.LayoutState;

import kotlin.jvm.functions.Function1;

/** org.koin.dsl.ModuleKt.module$default for modules declared on LayoutState. */
public final class ModuleFactory {
    private ModuleFactory() {
    }

    @SuppressWarnings("unchecked")
    public static LayoutState createModule(boolean createdAtStart, boolean override, Function1 moduleDeclaration, int mask, Object marker) {
        // Bit 1 of mask forces createdAtStart to false and bit 2 forces override to false, so mask
        // 3 gives false for both.
        LayoutState module = new LayoutState((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override);
        moduleDeclaration.invoke(module);
        return module;
    }
}
