/*
 * Each static method forwards unchanged to the matching Kotlin runtime call, so the library's
 * behaviour holds: the not-null checks throw when their value is null, and n renders a null string
 * as "null".
 */
package ah;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under its shrunk name and member names. */
public class l_2 {
    protected l_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String n(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /**
     * Never returns normally; the library call always throws for the named property.
     */
    public static void v(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
