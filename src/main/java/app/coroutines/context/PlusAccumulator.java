/*
 * Fold step behind every plus. It removes any element with the new element's key from the
 * accumulated context, then appends the new one; if an interceptor is present, it is always moved
 * to the outermost node.
 */
package app.coroutines.context;

import ah.l_2;
import ah.m_2;

import zg.p_2;

final class PlusAccumulator extends m_2<CoroutineContext> implements p_2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final PlusAccumulator instance = new PlusAccumulator();

    PlusAccumulator() {
        super(2);
    }

    @Override // zg.p_2
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        l_2.f(acc, "acc");
        l_2.f(element, "element");
        CoroutineContext coroutineContextMinusKey = acc.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // If the new element replaced the only one held, it stands alone.
        if (coroutineContextMinusKey == emptyCoroutineContext) {
            return element;
        }
        ContinuationInterceptor continuationInterceptor = coroutineContextMinusKey.get(ContinuationInterceptor.KEY);
        if (continuationInterceptor == null) {
            return new CombinedContext(coroutineContextMinusKey, element);
        }
        // The interceptor is kept last so that it is found quickly
        CoroutineContext withoutInterceptor = coroutineContextMinusKey.minusKey(ContinuationInterceptor.KEY);
        return withoutInterceptor == emptyCoroutineContext ? new CombinedContext(element, continuationInterceptor) : new CombinedContext(new CombinedContext(withoutInterceptor, element), continuationInterceptor);
    }
}
