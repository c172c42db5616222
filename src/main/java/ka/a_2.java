/*
 * of() adapts a Firebase Deferred by registering each handler with whenAvailable; once the real
 * provider arrives, the handler receives a b_2 whose get calls it.
 */
package ka;

import com.google.firebase.inject.Deferred;

/**
 * com.google.firebase.inject.Deferred: a(handler) = whenAvailable; a_3 = DeferredHandler.
 */
public interface a_2<T> {

    void a(a_3<T> handler);

    interface a_3<T> {
        void a(b_2<T> provider);
    }

    static <T> a_2<T> of(Deferred<T> real) {
        return handler -> real.whenAvailable(provider -> handler.a(provider::get));
    }
}
