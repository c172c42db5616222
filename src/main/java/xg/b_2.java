/*
 * Passes closing to Kotlin's closeFinally: a null cause just closes the resource, and otherwise a
 * failure from close is added to that cause as suppressed.
 */
package xg;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
