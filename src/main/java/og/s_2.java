package og;

/** kotlin.Unit under its shrunk name: a is the real kotlin.Unit.INSTANCE. */
public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private s_2() {
    }
}
