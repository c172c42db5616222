package value.strings;

/** org.koin.core.qualifier.Qualifier as a module's root-scope key; yi.a_2 extends it. */
public interface ScopeKey extends org.koin.core.qualifier.Qualifier {
}
