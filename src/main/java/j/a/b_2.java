package j.a;

import timber.log.Timber;

/**
 * timber.log.Timber (older shrink): static a(t, msg) = e(t, msg).
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
