/*
 * Companion.a reads Koin's root scope qualifier from ScopeRegistry and wraps its value in a new
 * yi.c_2 on each call; b_2 itself cannot be instantiated.
 */
package aj;

import org.koin.core.registry.ScopeRegistry;

/** org.koin.core.scope.ScopeDefinition: e = Companion, e.a() = ROOT_SCOPE_QUALIFIER. */
public final class b_2 {
    public static final Companion e = new Companion();

    private b_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public yi.a_2 a() {
            return new yi.c_2(ScopeRegistry.Companion.getRootScopeQualifier().getValue());
        }
    }
}
