/*
 * Supplies an OkHttp Platform for Android at SDK 29 and above. At construction it keeps only the
 * socket adapters that report themselves supported. The TLS extension and protocol queries hand
 * each socket to the first kept adapter that matches it. Certificate chain cleaning prefers a
 * cleaner built from the trust manager, and cleartext permission is read from the system network
 * security policy.
 */
package net.ralmero.android;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

import pg.o_2;

import zh.a_2;
import zh.b_2;
import zh.f_2;
import zh.g_2;
import zh.i_2;

public final class AndroidPlatform extends Platform {
    public static final Companion Companion = new Companion(null);
    /**
     * Evaluated once at class initialization; both the Android check and the SDK level must hold.
     */
    private static final boolean supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    private final List<SocketAdapter> protocolDelegates;

    public AndroidPlatform() {
        // Four candidate adapters: one built directly and three wrapped in DeferredSocketAdapter;
        // the array goes through o_2.k and the result is iterated as an Iterable.
        Iterable<SocketAdapter> socketAdapters = o_2.k(new SocketAdapter[]{a_2.a.a(), new DeferredSocketAdapter(f_2.g.d()),
                new DeferredSocketAdapter(i_2.b.a()), new DeferredSocketAdapter(g_2.b.a())});
        ArrayList<SocketAdapter> arrayList = new ArrayList<>();
        for (SocketAdapter adapter : socketAdapters) {
            // Filtering happens once here, so later lookups only walk adapters that passed
            // isSupported; if none passes, the list is empty.
            if (adapter.isSupported()) {
                arrayList.add(adapter);
            }
        }
        this.protocolDelegates = arrayList;
    }

    public static final boolean isSupported() {
        return supported;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        CertificateChainCleaner chainCleaner = b_2.d.a(trustManager);
        // A null cleaner from the trust manager falls back to the base Platform implementation.
        return chainCleaner == null ? super.buildCertificateChainCleaner(trustManager) : chainCleaner;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        for (SocketAdapter adapter : this.protocolDelegates) {
            // First match wins and the loop returns at once, so adapter order sets priority; with
            // no match the socket is left unconfigured. Hostname may arrive as null, since only
            // the socket and protocols are null-checked.
            if (adapter.matchesSocket(sslSocket)) {
                adapter.configureTlsExtensions(sslSocket, hostname, protocols);
                return;
            }
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        for (SocketAdapter adapter : this.protocolDelegates) {
            if (adapter.matchesSocket(sslSocket)) {
                return adapter.getSelectedProtocol(sslSocket);
            }
        }
        // No adapter matched the socket, so no protocol is reported.
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Platform buildIfSupported() {
            // Returns null rather than throwing when unsupported, so callers must handle a missing
            // platform.
            if (isSupported()) {
                return new AndroidPlatform();
            }
            return null;
        }

        public final boolean isSupported() {
            return AndroidPlatform.isSupported();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
