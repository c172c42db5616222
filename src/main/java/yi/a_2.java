package yi;

/** org.koin.core.qualifier.Qualifier under its shrunk name. */
public interface a_2 extends value.strings.ScopeKey {
}
