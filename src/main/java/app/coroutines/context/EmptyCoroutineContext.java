/*
 * Singleton context with no elements, acting as the identity for plus: fold returns the initial
 * value, get returns null, minusKey returns itself and plus returns its argument.
 */
package app.coroutines.context;

import ah.l_2;

import java.io.Serializable;

import zg.p_2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    /**
     * Deserialization returns the shared INSTANCE, which the identity checks in plus,
     * PlusAccumulator and CombinedContext.minusKey depend on; a second copy would not be
     * recognised as empty.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override // app.coroutines.context.CoroutineContext
    public <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        l_2.f(operation, "operation");
        return initial;
    }

    @Override // app.coroutines.context.CoroutineContext
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        l_2.f(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override // app.coroutines.context.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        l_2.f(key, "key");
        return this;
    }

    @Override // app.coroutines.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        l_2.f(context, "context");
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
