/*
 * Reaches okhttp's standard Android socket adapter through a static companion object. a() builds
 * the adapter for the com.android.org.conscrypt package, and buildIfSupported gives null where
 * that package's classes cannot be loaded, so callers must accept a null adapter.
 */
package zh;

import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.StandardAndroidSocketAdapter;

/**
 * StandardAndroidSocketAdapter: static a = Companion; a.a() = buildIfSupported (default package).
 */
public final class a_2 {
    public static final Companion a = new Companion();

    private a_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public SocketAdapter a() {
            return StandardAndroidSocketAdapter.Companion.buildIfSupported("com.android.org.conscrypt");
        }
    }
}
