package kotlin;

/** kotlin.Lazy in the older shrink. */
public interface d_2<T> extends og.f_2<T> {
}
