package base;

/** kotlin.Unit under a long name: INSTANCE is the real kotlin.Unit.INSTANCE. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = og.s_2.a;

    private Unit() {
    }
}
