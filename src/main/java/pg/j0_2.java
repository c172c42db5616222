/*
 * i converts the given pair with toPair and builds a mutable map holding just that one entry.
 */
package pg;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its shrunk name. */
public final class j0_2 {
    private j0_2() {
    }

    public static <K, V> Map<K, V> i(og.l_2<? extends K, ? extends V> pair) {
        return MapsKt.mutableMapOf(pair.toPair());
    }
}
