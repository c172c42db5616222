package scopes;

/**
 * org.koin.core.scope.Scope under its real simple name for definitions that call the shrunk g
 * (same as aj.a_2 and DependencyScope); ti.a_2 hands this one to every wrapped definition.
 */
public class Scope extends DependencyScope {
    public Scope(org.koin.core.scope.Scope scope) {
        super(scope);
    }
}
