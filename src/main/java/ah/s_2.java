/*
 * Turns a Java Class into its KClass; Reflection subclasses it, adding the library method name.
 */
package ah;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under its shrunk name. */
public class s_2 {
    protected s_2() {
    }

    public static KClass b(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
