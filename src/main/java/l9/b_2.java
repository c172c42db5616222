package l9;

import com.google.firebase.crashlytics.internal.Logger;

/** com.google.firebase.crashlytics.internal.Logger under its shrunk name: f() = getLogger, b = d, i = i, k = w. */
public final class b_2 {
    private static final b_2 DEFAULT = new b_2(Logger.getLogger());

    private final Logger real;

    private b_2(Logger real) {
        this.real = real;
    }

    public static b_2 f() {
        return DEFAULT;
    }

    public void b(String message) {
        real.d(message);
    }

    public void i(String message) {
        real.i(message);
    }

    public void k(String message) {
        real.w(message);
    }
}
