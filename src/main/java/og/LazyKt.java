/*
 * Creates lazy values through kotlin.LazyKt and returns them as og.Lazy views. The mode overload
 * maps LazyThreadSafetyMode to Kotlin's by constant name, so valueOf throws for a name Kotlin
 * lacks.
 */
package og;

import kotlin.jvm.functions.Function0;

public final class LazyKt extends g_2 {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return view(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return view(kotlin.LazyKt.lazy(initializer));
    }
}
