/*
 * Reaches okhttp's socket adapter factory for the Play Services security provider through a static
 * companion object. d() returns the factory, and a deferred adapter builds its real adapter from
 * it only once a matching socket appears.
 */
package zh;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/**
 * AndroidSocketAdapter: static g = Companion; g.d() = getPlayProviderFactory.
 */
public final class f_2 {
    public static final Companion g = new Companion();

    private f_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public DeferredSocketAdapter.Factory d() {
            return AndroidSocketAdapter.Companion.getPlayProviderFactory();
        }
    }
}
