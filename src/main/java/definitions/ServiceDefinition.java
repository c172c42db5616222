/*
 * Passes every argument straight to ti.a_2, except that the DefinitionKind is replaced by the
 * ti.e_2 value it wraps; mask and marker are forwarded unchanged.
 */
package definitions;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** org.koin.core.definition.BeanDefinition (same as ti.a_2). */
public class ServiceDefinition<T> extends ti.a_2<T> {
    public ServiceDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2<?, ?, ? extends T> definition,
            DefinitionKind kind, List<? extends KClass<?>> secondaryTypes, ti.f_2 options, Object properties, int mask, Object marker) {
        super(scopeQualifier, primaryType, qualifier, definition, kind.kind, secondaryTypes, options, properties, mask, marker);
    }
}
