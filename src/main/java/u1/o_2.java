package u1;

import androidx.work.Logger;

/**
 * WorkManager's Logger under its shrunk name: wraps the real logger.
 */
public final class o_2 {
    private final Logger real;

    private o_2(Logger real) {
        this.real = real;
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static o_2 c() {
        return new o_2(Logger.get());
    }

    public void a(String tag, String message, Throwable... throwables) {
        real.debug(tag, message, throwables);
    }
}
