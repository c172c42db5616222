/*
 * Stores a context of several elements as a chain that grows to the left. Each node pairs the
 * newest element with the rest of the context in left, and the far left end is a single element,
 * not another node. get walks from newest to oldest, fold visits oldest first, and minusKey
 * rebuilds only the nodes it must. plus goes through the shared fold with PlusAccumulator, which
 * removes an element with the same key before adding the new one.
 */
package app.coroutines.context;

import ah.l_2;

import java.io.Serializable;

import zg.p_2;

public final class CombinedContext implements CoroutineContext, Serializable {
    private final CoroutineContext.Element element;
    private final CoroutineContext left;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        l_2.f(left, "left");
        l_2.f(element, "element");
        this.left = left;
        this.element = element;
    }

    private final boolean containsElement(CoroutineContext.Element element) {
        return l_2.b(get(element.getKey()), element);
    }

    /**
     * Walks the given chain and asks whether this context holds each of its elements; the last
     * left is cast to Element, relying on every chain ending in one.
     */
    private final boolean containsAllElements(CombinedContext combinedContext) {
        CombinedContext current = combinedContext;
        while (containsElement(current.element)) {
            CoroutineContext coroutineContext = current.left;
            if (!(coroutineContext instanceof CombinedContext)) {
                return containsElement((CoroutineContext.Element) coroutineContext);
            }
            current = (CombinedContext) coroutineContext;
        }
        return false;
    }

    /**
     * Counts elements, not nodes: it starts at 2 for this node's element and the final single
     * element, and adds one for each nested node. For [[A, B], C], the left of this node is a node
     * (3) whose left A is not, giving 3.
     */
    private final int size() {
        CoroutineContext coroutineContext;
        CombinedContext combinedContext = this;
        int count = 2;
        while (true) {
            coroutineContext = combinedContext.left;
            combinedContext = coroutineContext instanceof CombinedContext ? (CombinedContext) coroutineContext : null;
            if (combinedContext == null) {
                return count;
            }
            count++;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal sizes, together with every element of this being found in the other, make the
            // two contexts equal whatever order their elements were added in.
            return (other instanceof CombinedContext) && ((CombinedContext) other).size() == size() && ((CombinedContext) other).containsAllElements(this);
        }
        return true;
    }

    @Override // app.coroutines.context.CoroutineContext
    public <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        l_2.f(operation, "operation");
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override // app.coroutines.context.CoroutineContext
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        l_2.f(key, "key");
        CombinedContext combinedContext = this;
        while (true) {
            E found = combinedContext.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext coroutineContext = combinedContext.left;
            if (!(coroutineContext instanceof CombinedContext)) {
                return coroutineContext.get(key);
            }
            combinedContext = (CombinedContext) coroutineContext;
        }
    }

    @Override
    public int hashCode() {
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override // app.coroutines.context.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        l_2.f(key, "key");
        if (this.element.get(key) == null) {
            CoroutineContext coroutineContextMinusKey = this.left.minusKey(key);
            // Three outcomes when this element stays: if nothing was removed further left, this is
            // returned unchanged; if the left shrank to empty, the element stands alone; otherwise
            // a new node wraps the shorter left.
            return coroutineContextMinusKey == this.left ? this : coroutineContextMinusKey == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(coroutineContextMinusKey, this.element);
        }
        return this.left;
    }

    @Override // app.coroutines.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        return '[' + ((String) fold("", CombinedContextToString.instance)) + ']';
    }
}
