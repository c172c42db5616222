package pg;

/** kotlin.collections.IntIterator; subclasses give nextInt under its shrunk name a(). */
public abstract class h0_2 extends kotlin.collections.IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}
