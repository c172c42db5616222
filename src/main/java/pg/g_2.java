/*
 * Offers one static helper, x, which turns an array into a list through ArraysKt.toList.
 */
package pg;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its shrunk name. */
public final class g_2 {
    private g_2() {
    }

    public static <T> List<T> x(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
