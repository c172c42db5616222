package jvm;

/** kotlin.jvm.internal.Reflection under a long name. */
public final class Reflection extends ah.Reflection {
    private Reflection() {
    }
}
