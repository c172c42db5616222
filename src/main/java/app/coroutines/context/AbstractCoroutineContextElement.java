/*
 * Base for a context that holds exactly one element under a fixed key. The key is stored once at
 * construction, and fold, get, minusKey and plus all forward to
 * CoroutineContext.Element.DefaultImpls. A subclass therefore acts as a one-entry context: it
 * checks a requested key against its own through l_2.b and merges through the shared plus logic.
 */
package app.coroutines.context;

import ah.l_2;

import zg.p_2;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        l_2.f(key, "key");
        this.key = key;
    }

    @Override // app.coroutines.context.CoroutineContext
    public <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // app.coroutines.context.CoroutineContext.Element, app.coroutines.context.CoroutineContext
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // app.coroutines.context.CoroutineContext.Element
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override // app.coroutines.context.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // app.coroutines.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
