/*
 * Registers a listener on a Firebase AnalyticsConnector under an origin and returns the handle as
 * a_3, or null when the connector returns no handle. Implementers of b_2 write only method a, and
 * the connector's onMessageTriggered callback is forwarded to it.
 */
package i9;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Wraps com.google.firebase.analytics.connector.AnalyticsConnector:
 * d(origin, listener) = registerAnalyticsConnectorListener; a_3 = AnalyticsConnectorHandle;
 * b_2 = AnalyticsConnectorListener (a = onMessageTriggered).
 */
public final class a_2 {
    public final AnalyticsConnector real;

    public a_2(AnalyticsConnector real) {
        this.real = real;
    }

    public a_3 d(String origin, b_2 listener) {
        AnalyticsConnector.AnalyticsConnectorHandle handle = real.registerAnalyticsConnectorListener(origin, listener);
        return handle == null ? null : new a_3(handle);
    }

    public static final class a_3 {
        /**
         * Package-private, so only code in this package can reach the underlying handle.
         */
        final AnalyticsConnector.AnalyticsConnectorHandle real;

        a_3(AnalyticsConnector.AnalyticsConnectorHandle real) {
            this.real = real;
        }
    }

    public interface b_2 extends AnalyticsConnector.AnalyticsConnectorListener {

        void a(int id, Bundle extras);

        @Override
        default void onMessageTriggered(int id, Bundle extras) {
            a(id, extras);
        }
    }
}
