/*
 * Adds one definition to a module's set; adding an equal definition that is already there leaves
 * the set unchanged.
 */
package wi;

import java.util.HashSet;

/** org.koin.core.module.ModuleKt: a = addDefinition. */
public final class b_2 {
    private b_2() {
    }

    public static void a(HashSet<ti.a_2<?>> definitions, ti.a_2<?> definition) {
        definitions.add(definition);
    }
}
