/*
 * Converts between Kotlin KClass objects and Java Class objects, with one conversion that swaps
 * primitive classes for their wrapper classes.
 */
package reflect.ext;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassesKt {
    public static final <T> Class<T> getJavaClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // Casts to ClassReference, so a KClass of any other implementation fails with
        // ClassCastException.
        return (Class<T>) ((ClassReference) kClass).getJClass();
    }

    public static final <T> Class<T> getJavaObjectType(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class jClass = ((ClassReference) kClass).getJClass();
        // Non-primitive classes come back unchanged, e.g. String stays String; a primitive such as
        // int goes through the name switch and becomes Integer.
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        String name = jClass.getName();
        // Primitive classes map to their boxed counterparts
        switch (name) {
            case "int":
                jClass = Integer.class;
                break;
            case "byte":
                jClass = Byte.class;
                break;
            case "char":
                jClass = Character.class;
                break;
            case "long":
                jClass = Long.class;
                break;
            // void maps to Void too, so even the void class yields a reference type.
            case "void":
                jClass = Void.class;
                break;
            case "boolean":
                jClass = Boolean.class;
                break;
            case "float":
                jClass = Float.class;
                break;
            case "short":
                jClass = Short.class;
                break;
            case "double":
                jClass = Double.class;
                break;
            default:
                break;
        }
        return jClass;
    }

    public static final <T> KClass<T> toKClass(Class<T> javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "<this>");
        // Builds the reverse direction through Kotlin's Reflection helper; the argument must not
        // be null.
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
