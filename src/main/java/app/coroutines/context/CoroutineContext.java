/*
 * Defines an immutable keyed set of elements: a single Element is itself a one-entry context,
 * EmptyCoroutineContext holds none, and CombinedContext chains several. Element.DefaultImpls give
 * the one-entry behaviour: fold applies the operation once, and get and minusKey test the
 * element's own key with l_2.b. Every plus, including Element.plus, ends in DefaultImpls.plus,
 * which folds the right-hand context into the left one element at a time through PlusAccumulator.
 */
package app.coroutines.context;

import ah.l_2;

import zg.p_2;

public interface CoroutineContext {

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {

        final class DefaultImpls {
            public static <R> R fold(Element element, R initial, p_2<? super R, ? super Element, ? extends R> operation) {
                l_2.f(element, "this");
                l_2.f(operation, "operation");
                return operation.invoke(initial, element);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                l_2.f(element, "this");
                l_2.f(key, "key");
                if (!l_2.b(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                l_2.f(element, "this");
                l_2.f(key, "key");
                return l_2.b(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext context) {
                l_2.f(element, "this");
                l_2.f(context, "context");
                return CoroutineContext.DefaultImpls.plus(element, context);
            }
        }

        @Override // app.coroutines.context.CoroutineContext
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    final class DefaultImpls {
        public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext context) {
            l_2.f(coroutineContext, "this");
            l_2.f(context, "context");
            // Adding the empty singleton is checked by identity and returns the receiver
            // untouched. Otherwise fold starts from the receiver, so for A plus [B, C] the
            // accumulator receives B, then C.
            return context == EmptyCoroutineContext.INSTANCE ? coroutineContext : context.fold(coroutineContext, PlusAccumulator.instance);
        }
    }
}
