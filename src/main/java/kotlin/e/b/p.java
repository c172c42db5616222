/*
 * Bridges to Kotlin's Reflection: a(Class) returns the KClass for a Java class, and
 * a(PropertyReference1) passes a property reference through Reflection.property1 to obtain a
 * KProperty1.
 */
package kotlin.e.b;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/** kotlin.jvm.internal.Reflection in the older shrink. */
public final class p {
    private p() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KProperty1 a(PropertyReference1 property) {
        return Reflection.property1(property);
    }
}
