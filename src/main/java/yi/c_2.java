package yi;

/** org.koin.core.qualifier.StringQualifier under its shrunk name. */
public class c_2 extends value.strings.c_2 {
    public c_2(String value) {
        super(value);
    }
}
