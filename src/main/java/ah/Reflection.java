/*
 * Adds the library method name to s_2; getOrCreateKotlinClass delegates to Kotlin reflection.
 */
package ah;

import kotlin.reflect.KClass;

public class Reflection extends s_2 {
    protected Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
