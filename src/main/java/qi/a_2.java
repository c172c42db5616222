/*
 * Holds a Koin container and forwards lookups to it. g resolves a dependency by class, qualifier
 * and parameters, and e gives a registry view whose i wraps the root scope.
 */
package qi;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

/** org.koin.core.Koin (final) wrapped under its shrunk name: g = get, e = getScopeRegistry. */
public final class a_2 {
    private final Koin koin;

    public a_2(Koin koin) {
        this.koin = koin;
    }

    @SuppressWarnings("unchecked")
    public <T> T g(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return (T) koin.get(clazz, qualifier, parameters);
    }

    public Registry e() {
        return new Registry();
    }

    /** org.koin.core.registry.ScopeRegistry: i = getRootScope. */
    public final class Registry {
        private Registry() {
        }

        public aj.a_2 i() {
            // Reads the root scope afresh on every call and wraps it in a new aj.a_2.
            return new aj.a_2(koin.getScopeRegistry().getRootScope());
        }
    }
}
