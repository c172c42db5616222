/*
 * Creates Kotlin lazy values and wraps each in a d_2 view whose getValue, isInitialized and
 * toString forward to the real Lazy, so the initializer runs under the real Lazy's rules. The
 * overload without a mode uses Kotlin's default mode.
 */
package kotlin;

import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt in the older shrink; the real Lazy is handed back as a kotlin.d_2 view. */
public final class f_2 {
    private f_2() {
    }

    public static <T> d_2<T> a(Function0<? extends T> initializer) {
        return view(LazyKt.lazy(initializer));
    }

    public static <T> d_2<T> a(i_2 mode, Function0<? extends T> initializer) {
        // The mode is mapped by constant name, so i_2 and LazyThreadSafetyMode must share names;
        // an unknown name makes valueOf throw IllegalArgumentException.
        return view(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    private static <T> d_2<T> view(final Lazy<? extends T> lazy) {
        return new d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
