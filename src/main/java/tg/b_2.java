package tg;

import kotlin.coroutines.jvm.internal.Boxing;

/** kotlin.coroutines.jvm.internal.Boxing under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    public static Boolean a(boolean value) {
        return Boxing.boxBoolean(value);
    }
}
