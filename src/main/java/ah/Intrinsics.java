/*
 * Offers the Kotlin runtime's equality, null-check and string-concatenation helpers under their
 * library names next to the inherited short ones; each static method passes its arguments
 * unchanged to kotlin.jvm.internal.Intrinsics and returns its result.
 */
package ah;

/** ah.l_2 with the real member names of kotlin.jvm.internal.Intrinsics as well. */
public class Intrinsics extends l_2 {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String stringPlus(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
