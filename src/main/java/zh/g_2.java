/*
 * Reaches okhttp's socket adapter factory for BouncyCastle's JSSE provider through a static
 * companion object. a() returns the factory, and a deferred adapter builds its real adapter from
 * it on the first matching socket.
 */
package zh;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/**
 * BouncyCastleSocketAdapter: static b = Companion; b.a() = getFactory.
 */
public final class g_2 {
    public static final Companion b = new Companion();

    private g_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public DeferredSocketAdapter.Factory a() {
            return BouncyCastleSocketAdapter.Companion.getFactory();
        }
    }
}
