/*
 * Receives messages from the analytics connector and forwards named events to one of two
 * listeners, chosen by the "_o" origin param. AnalyticsBridge sets both listeners after a
 * successful registration. Until then, events are dropped.
 */
package app.analytics;

import android.os.Bundle;

import i9.a_2;

import java.util.Locale;

import m9.b_2;

class AnalyticsListener implements a_2.b_2 {
    private b_2 otherListener;
    private b_2 clxListener;

    private static void sendEvent(b_2 listener, String name, Bundle params) {
        // Events arriving before a listener is set are silently discarded.
        if (listener == null) {
            return;
        }
        listener.o(name, params);
    }

    // Events whose params carry the "clx" origin go to the clx listener.
    private void dispatchEvent(String name, Bundle params) {
        sendEvent("clx".equals(params.getString("_o")) ? clxListener : otherListener, name, params);
    }

    @Override
    public void a(int id, Bundle extras) {
        // Every message is logged, including ones ignored below.
        l9.b_2.f()
                .i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(id), extras));
        // Messages with no extras or no "name" are ignored. A missing "params" bundle is replaced
        // with an empty one, so dispatchEvent can always read "_o" and such events go to
        // otherListener.
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            dispatchEvent(name, params == null ? new Bundle() : params);
        }
    }

    public void setOtherListener(b_2 listener) {
        otherListener = listener;
    }

    public void setClxListener(b_2 listener) {
        clxListener = listener;
    }
}
