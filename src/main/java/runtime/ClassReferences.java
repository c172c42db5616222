/*
 * Builds a dynamic proxy that presents a Kotlin KClass as a reflect.ClassReference. Every call on
 * the proxy is forwarded by reflection to the KClass that the Kotlin runtime returns for the Java
 * class. When a call's single argument is itself a ClassReference, it is first swapped for the
 * KClass of its Java class, so calls such as equals meet a real KClass instead of another proxy.
 */
package runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import kotlin.reflect.KClass;

import reflect.ClassReference;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass, typed as reflect.ClassReference. */
public final class ClassReferences {
    private ClassReferences() {
    }

    /** Every call goes to the real KClass; a ClassReference argument is unwrapped first. */
    public static <T> ClassReference<T> of(Class<T> javaClass) {
        final KClass real = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        return (ClassReference<T>) Proxy.newProxyInstance(ClassReference.class.getClassLoader(),
                new Class<?>[] {ClassReference.class}, (proxy, method, args) -> {
                    // args is null for methods with no parameters, so the null check comes before
                    // the length test.
                    if (args != null && args.length == 1 && args[0] instanceof ClassReference) {
                        args[0] = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((ClassReference<?>) args[0]).getJClass());
                    }
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps reflection's wrapper, so callers see the exception the KClass
                        // method threw rather than an InvocationTargetException.
                        throw e.getCause();
                    }
                });
    }
}
