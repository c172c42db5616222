/*
 * Holds the values of one dependency definition and turns them into a Koin 3 BeanDefinition
 * registered in a Module. The constructor keeps the scope, types, qualifier, definition lambda,
 * kind and options, and drops properties, mask and marker after reading the mask. register()
 * chooses the scope qualifier and builds the bean around a lambda from realDefinition(). It then
 * wraps the bean in a single or factory instance factory and saves one mapping for the primary
 * type and one for each secondary type. realDefinition() adapts Koin's call to the project's
 * lambda, and takesWrappedScope() decides once per registration which scope object that lambda
 * receives.
 */
package ti;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import parameters.InjectionParameters;

/**
 * org.koin.core.definition.BeanDefinition in its Koin 2 shape (8 values + mask). Koin 3's
 * BeanDefinition is final and has no Options, so this holds the values and registers them in a
 * real Module via register().
 */
public class a_2<T> {
    private final Qualifier scopeQualifier;
    private final KClass<?> primaryType;
    private final Qualifier qualifier;
    private final Function2<?, ?, ? extends T> definition;
    private final e_2 kind;
    private final List<? extends KClass<?>> secondaryTypes;
    private final f_2 options;

    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2<?, ?, ? extends T> definition,
            e_2 kind, List<? extends KClass<?>> secondaryTypes, f_2 options, Object properties, int mask, Object marker) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        // Bit 4 of mask marks the qualifier as left to its default, so the field becomes null even
        // when a value was passed; for example, mask 4 with qualifier q stores null.
        this.qualifier = (mask & 4) != 0 ? null : qualifier;
        this.definition = definition;
        this.kind = kind;
        this.secondaryTypes = secondaryTypes;
        this.options = options;
    }

    /** Adds this definition to the real module, keyed the way Koin 3 keys its own definitions. */
    public final void register(Module module) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // A null scope, or one whose value equals the root scope's value, is replaced by the root
        // qualifier object itself, so keys built from it match the keys Koin builds for its own
        // root-scope definitions.
        Qualifier scope = scopeQualifier == null || root.getValue().equals(scopeQualifier.getValue()) ? root : scopeQualifier;
        // The secondary types are copied into a fresh list that both the bean and the mapping loop
        // below use; null becomes an empty list, which leaves only the primary mapping.
        List<KClass<?>> secondary = secondaryTypes == null ? new ArrayList<>() : new ArrayList<>(secondaryTypes);
        BeanDefinition<T> bean = new BeanDefinition<>(scope, primaryType, qualifier, realDefinition(), kind.kind, secondary);
        // Any kind other than Single gets a FactoryInstanceFactory.
        InstanceFactory<T> factory = kind == e_2.Single ? new SingleInstanceFactory<>(bean) : new FactoryInstanceFactory<>(bean);
        boolean override = options != null && options.override;
        // The same factory object is saved under every key, so a singleton resolved through the
        // primary type or any secondary type is the same instance.
        module.saveMapping(BeanDefinitionKt.indexKey(primaryType, qualifier, scope), factory, override);
        for (KClass<?> type : secondary) {
            module.saveMapping(BeanDefinitionKt.indexKey(type, qualifier, scope), factory, override);
        }
        // Only singletons can be created eagerly; a factory definition whose options ask for
        // creation at start is not added to the eager list.
        if (options != null && options.isCreatedAtStart && factory instanceof SingleInstanceFactory) {
            module.getEagerInstances().add((SingleInstanceFactory<?>) factory);
        }
    }

    // The project's definitions take either the real Scope or the aj.a_2 / DependencyScope
    // wrapper, and DefinitionParameters under one of its names; Koin calls with the real types.
    @SuppressWarnings("unchecked")
    private Function2<Scope, ParametersHolder, T> realDefinition() {
        final Function2<Object, Object, T> project = (Function2<Object, Object, T>) definition;
        final boolean wrapScope = takesWrappedScope(definition);
        return new Function2<Scope, ParametersHolder, T>() {
            @Override
            public T invoke(Scope scope, ParametersHolder parameters) {
                // Parameters that already are InjectionParameters are passed through; otherwise
                // their values are copied into a new InjectionParameters, so the project's lambda
                // always receives that type.
                Object params = parameters instanceof InjectionParameters ? parameters
                        : new InjectionParameters(new ArrayList<>(parameters.getValues()));
                return project.invoke(wrapScope ? new scopes.Scope(scope) : scope, params);
            }
        };
    }

    /**
     * Checks the first public, non-bridge invoke method with two parameters and reports whether
     * its first parameter accepts aj.a_2; returns false when no such method exists. Bridge methods
     * are skipped because their parameter types are erased to Object.
     */
    private static boolean takesWrappedScope(Object definition) {
        for (Method method : definition.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == 2 && !method.isBridge()) {
                return aj.a_2.class.isAssignableFrom(method.getParameterTypes()[0]);
            }
        }
        return false;
    }
}
