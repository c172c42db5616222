/*
 * Key that can stand for a family of element types. It remembers the root key of its base chain
 * and a cast function that recognises matching elements.
 */
package app.coroutines.context;

import ah.l_2;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final zg.l_2<CoroutineContext.Element, E> safeCast;
    private final CoroutineContext.Key<?> topmostKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, zg.l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        l_2.f(baseKey, "baseKey");
        l_2.f(safeCast, "safeCast");
        this.safeCast = (zg.l_2<CoroutineContext.Element, E>) (zg.l_2) safeCast;
        // Reduces chains to the root: with root K, key A built on K and key B built on A, B keeps
        // K, so B.isSubKey(K) is true but B.isSubKey(A) is false.
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        l_2.f(key, "key");
        return key == this || this.topmostKey == key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        l_2.f(element, "element");
        return this.safeCast.invoke(element);
    }
}
