/*
 * Holds one Koin Scope; g resolves a class with the given qualifier and parameter supplier and
 * casts unchecked to the caller's T, so a wrong T fails only where the value is used.
 */
package aj;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** org.koin.core.scope.Scope (final in Koin) wrapped under its shrunk name: g = get. */
public class a_2 {
    private final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }

    public final Scope getScope() {
        return scope;
    }

    @SuppressWarnings("unchecked")
    public final <T> T g(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return (T) scope.get(clazz, qualifier, parameters);
    }
}
