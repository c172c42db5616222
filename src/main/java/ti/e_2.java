package ti;

/** org.koin.core.definition.Kind under its shrunk name (Koin 3 calls Single "Singleton"). */
public enum e_2 {
    Single(org.koin.core.definition.Kind.Singleton),
    Factory(org.koin.core.definition.Kind.Factory);

    final org.koin.core.definition.Kind kind;

    e_2(org.koin.core.definition.Kind kind) {
        this.kind = kind;
    }
}
