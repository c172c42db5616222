package runtime;

/** kotlin.jvm.internal.DefaultConstructorMarker: only a parameter type, callers pass null. */
public final class DefaultConstructorMarker extends ah.g_2 {
    private DefaultConstructorMarker() {
    }
}
