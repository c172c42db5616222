package og;

/** kotlin.Pair under its shrunk name (kotlin.Pair is final); pg.j0_2 turns it into the real one. */
public final class l_2<A, B> {
    private final A first;
    private final B second;

    public l_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }
}
