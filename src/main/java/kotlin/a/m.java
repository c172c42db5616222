/*
 * Builds Kotlin lists for Java callers: an empty list, a one-element list, a mutable copy of a
 * collection, or a mutable list from varargs. The one-element and varargs paths pass each element
 * through real(), which turns kotlin.k into kotlin.Pair; the collection path copies elements as
 * they are.
 */
package kotlin.a;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt in the older shrink; kotlin.k elements become real kotlin.Pair. */
public final class m {
    private m() {
    }

    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }

    public static List a(Object element) {
        return CollectionsKt.listOf(real(element));
    }

    public static <T> List<T> a(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static List d(Object... elements) {
        // Converted elements go into a new array, so the caller's array keeps its kotlin.k
        // elements.
        Object[] copy = new Object[elements.length];
        for (int i = 0; i < elements.length; i++) {
            copy[i] = real(elements[i]);
        }
        return CollectionsKt.mutableListOf(copy);
    }

    private static Object real(Object element) {
        return element instanceof kotlin.k ? ((kotlin.k<?, ?>) element).toPair() : element;
    }
}
