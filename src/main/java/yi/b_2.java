/*
 * Asks Koin's named() for a qualifier and wraps only its value in a new c_2.
 */
package yi;

/** org.koin.core.qualifier.QualifierKt: b = named. */
public final class b_2 {
    private b_2() {
    }

    public static c_2 b(String name) {
        return new c_2(org.koin.core.qualifier.QualifierKt.named(name).getValue());
    }
}
