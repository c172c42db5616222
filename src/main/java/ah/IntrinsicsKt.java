package ah;

/** A third name of kotlin.jvm.internal.Intrinsics, with the older check names. */
public final class IntrinsicsKt extends Intrinsics {
    private IntrinsicsKt() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }
}
