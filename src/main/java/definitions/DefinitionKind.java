/*
 * Each constant keeps the ti.e_2 constant of the same name in kind, which ServiceDefinition passes
 * on.
 */
package definitions;

/** org.koin.core.definition.Kind (same as ti.e_2). */
public enum DefinitionKind {
    Single(ti.e_2.Single),
    Factory(ti.e_2.Factory);

    final ti.e_2 kind;

    DefinitionKind(ti.e_2 kind) {
        this.kind = kind;
    }
}
