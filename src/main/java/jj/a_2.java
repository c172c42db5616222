package jj;

import timber.log.Timber;

/**
 * timber.log.Timber: static a = the logging front; a(msg) = d, f(msg) = i, c(t) = e(t),
 * d(t, msg) = e(t, msg).
 */
public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        private a_3() {
        }

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void f(String message, Object... args) {
            Timber.i(message, args);
        }

        public void c(Throwable t) {
            Timber.e(t);
        }

        public void d(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }
    }
}
