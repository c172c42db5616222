package kotlin;

/** kotlin.Pair in the older shrink (kotlin.Pair is final); kotlin.a.m turns it into the real one. */
public final class k<A, B> {
    private final A first;
    private final B second;

    public k(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(first, second);
    }
}
