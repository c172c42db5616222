package rg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under its shrunk name; e() is getContext. */
public interface d_2<T> extends Continuation<T> {
    default CoroutineContext e() {
        return getContext();
    }
}
