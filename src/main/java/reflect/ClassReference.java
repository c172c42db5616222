package reflect;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.ClassReference (the KClass of a Java class) under a long, generic name. */
public interface ClassReference<T> extends KClass<T>, ClassBasedDeclarationContainer {
}
