package value.strings;

/** org.koin.core.qualifier.Qualifier (same as yi.a_2). */
public interface Qualifier extends yi.a_2 {
}
