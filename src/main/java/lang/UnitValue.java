package lang;

/** kotlin.Unit under a long name: INSTANCE is the real kotlin.Unit.INSTANCE. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = og.s_2.a;

    private UnitValue() {
    }
}
