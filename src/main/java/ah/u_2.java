package ah;

/** kotlin.jvm.internal.StringCompanionObject: only read into a local before String.format. */
public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
