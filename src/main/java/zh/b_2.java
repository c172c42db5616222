/*
 * Reaches okhttp's Android certificate chain cleaner through a static companion object.
 * a(trustManager) wraps the given trust manager in Android's X509TrustManagerExtensions, and
 * buildIfSupported returns null when that wrapping is refused, so callers must handle a null
 * cleaner.
 */
package zh;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

/**
 * AndroidCertificateChainCleaner: static d = Companion; d.a(trustManager) = buildIfSupported.
 */
public final class b_2 {
    public static final Companion d = new Companion();

    private b_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public AndroidCertificateChainCleaner a(X509TrustManager trustManager) {
            return AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
        }
    }
}
