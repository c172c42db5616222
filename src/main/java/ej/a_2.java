/*
 * Looks up a Koin dependency lazily for a Java class and hands the kotlin.Lazy back as og.Lazy, so
 * callers work with the project's Lazy type.
 */
package ej;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

/** org.koin.java.KoinJavaComponent: d = inject$default, handed back as og.Lazy. */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> og.Lazy<T> d(Class<?> clazz, Qualifier qualifier, Function0 parameters, int mask, Object marker) {
        // Bit 2 of mask replaces the qualifier with null and bit 4 replaces the parameters with
        // null; mask 6 drops both.
        final kotlin.Lazy<T> lazy = KoinJavaComponent.inject(clazz, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? null : parameters);
        return new og.Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
