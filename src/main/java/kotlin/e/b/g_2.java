package kotlin.e.b;

/** kotlin.jvm.internal.DefaultConstructorMarker in the older shrink: parameter type only. */
public final class g_2 extends ah.g_2 {
    private g_2() {
    }
}
