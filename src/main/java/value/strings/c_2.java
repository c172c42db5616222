package value.strings;

/**
 * org.koin.core.qualifier.StringQualifier (final in Koin, so held here). Koin keys definitions
 * by getValue(), so a lookup with an equal name finds the same definition.
 */
public class c_2 implements yi.a_2 {
    private final String value;

    public c_2(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof org.koin.core.qualifier.Qualifier
                && value.equals(((org.koin.core.qualifier.Qualifier) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
