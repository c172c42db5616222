/*
 * Reaches okhttp's socket adapter factory for Conscrypt sockets through a static companion object.
 * a() returns the factory, and a deferred adapter builds its real adapter from it on the first
 * matching socket.
 */
package zh;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/**
 * ConscryptSocketAdapter: static b = Companion; b.a() = getFactory.
 */
public final class i_2 {
    public static final Companion b = new Companion();

    private i_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public DeferredSocketAdapter.Factory a() {
            return ConscryptSocketAdapter.Companion.getFactory();
        }
    }
}
