/*
 * Element type under the single KEY that can wrap and release continuations. Its DefaultImpls give
 * lookup and removal that also honour AbstractCoroutineContextKey families. Such a key matches
 * when it is a sub-key of the interceptor's own key and its cast accepts the interceptor; any
 * other key matches only if it is KEY itself, compared by identity.
 */
package app.coroutines.context;

import ah.l_2;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    Key KEY = Key.instance;

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        static final Key instance = new Key();

        private Key() {
        }
    }

    void releaseInterceptedContinuation(Continuation<?> continuation);

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    final class DefaultImpls {
        public static <E extends CoroutineContext.Element> E getPolymorphic(ContinuationInterceptor continuationInterceptor, CoroutineContext.Key<E> key) {
            l_2.f(continuationInterceptor, "this");
            l_2.f(key, "key");
            if (key instanceof AbstractCoroutineContextKey) {
                AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
                if (!abstractCoroutineContextKey.isSubKey(continuationInterceptor.getKey())) {
                    return null;
                }
                // A sub-key match is not enough: the cast function may still reject this
                // interceptor, and then null is returned.
                E cast = (E) abstractCoroutineContextKey.tryCast(continuationInterceptor);
                if (cast instanceof CoroutineContext.Element) {
                    return cast;
                }
                return null;
            }
            if (ContinuationInterceptor.KEY != key) {
                return null;
            }
            return (E) continuationInterceptor;
        }

        public static CoroutineContext minusPolymorphicKey(ContinuationInterceptor continuationInterceptor, CoroutineContext.Key<?> key) {
            CoroutineContext context = continuationInterceptor;
            l_2.f(continuationInterceptor, "this");
            l_2.f(key, "key");
            if (key instanceof AbstractCoroutineContextKey) {
                AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
                // Removal mirrors getPolymorphic: a matching key yields the empty context, and any
                // other key leaves the interceptor as it is.
                return (abstractCoroutineContextKey.isSubKey(continuationInterceptor.getKey()) && abstractCoroutineContextKey.tryCast(continuationInterceptor) != null) ? EmptyCoroutineContext.INSTANCE : context;
            }
            return ContinuationInterceptor.KEY == key ? EmptyCoroutineContext.INSTANCE : context;
        }
    }
}
