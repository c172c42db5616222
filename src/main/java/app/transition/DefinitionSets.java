/*
 * Holds no state; addDefinition passes both arguments straight through to the delegated call.
 */
package app.transition;

import java.util.HashSet;

/** org.koin.core.module.ModuleKt.addDefinition (same as wi.b_2.a). */
public final class DefinitionSets {
    private DefinitionSets() {
    }

    public static void addDefinition(HashSet<ti.a_2<?>> definitions, ti.a_2<?> definition) {
        wi.b_2.a(definitions, definition);
    }
}
