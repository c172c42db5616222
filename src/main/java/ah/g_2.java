package ah;

/** kotlin.jvm.internal.DefaultConstructorMarker: only a parameter type, callers pass null. */
public class g_2 {
    protected g_2() {
    }
}
