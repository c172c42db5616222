package ti;

/** org.koin.core.definition.Kind (same as ti.e_2). */
public enum Kind {
    Single(e_2.Single),
    Factory(e_2.Factory);

    final e_2 kind;

    Kind(e_2 kind) {
        this.kind = kind;
    }
}
