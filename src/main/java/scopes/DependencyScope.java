package scopes;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** org.koin.core.scope.Scope (same as aj.a_2) with its real member name get. */
public class DependencyScope extends aj.a_2 {
    public DependencyScope(Scope scope) {
        super(scope);
    }

    public final <T> T get(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return g(clazz, qualifier, parameters);
    }
}
