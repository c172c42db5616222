/*
 * Forwards null checks to Kotlin's Intrinsics: a() checks an expression value and the two-argument
 * b() a parameter, each throwing when the value is null, while b(String) throws for an
 * uninitialized lateinit property.
 */
package kotlin.e.b;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics in the older shrink. */
public final class j_2 {
    private j_2() {
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
