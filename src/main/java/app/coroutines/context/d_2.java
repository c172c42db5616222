package app.coroutines.context;

/** kotlin.coroutines.Continuation under a second shrunk name. */
public interface d_2<T> extends rg.d_2<T> {
}
