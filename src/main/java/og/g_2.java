/*
 * Creates Kotlin lazy values and wraps each in an og.Lazy view whose getValue, isInitialized and
 * toString forward to the real Lazy, so initialization follows Kotlin's rules. a() maps the j_2
 * mode to Kotlin's by constant name, so valueOf throws for a name Kotlin lacks; b() uses Kotlin's
 * default mode. LazyKt in this package reuses view.
 */
package og;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under its shrunk name; the real kotlin.Lazy is handed back as an og.Lazy view. */
public class g_2 {
    protected g_2() {
    }

    public static <T> f_2<T> a(j_2 mode, Function0<? extends T> initializer) {
        return view(LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static <T> f_2<T> b(zg.a_2<? extends T> initializer) {
        return view(LazyKt.lazy(initializer));
    }

    static <T> Lazy<T> view(final kotlin.Lazy<? extends T> lazy) {
        return new Lazy<T>() {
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
