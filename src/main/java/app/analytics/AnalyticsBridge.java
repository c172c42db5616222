package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ka.a_2;

import m9.f_2;

import n9.b_2;
import n9.c_2;

/**
 * Bridges analytics events and listeners across the time before an analytics connector is
 * available. At first, the placeholder holder (a c_2) and logger (an f_2) are used, and listeners
 * added meanwhile are also recorded. Once the provider delivers the connector, onAnalyticsReady
 * registers an AnalyticsListener and, if that succeeds, builds a new holder and logger, replays
 * the recorded listeners into the holder and swaps both fields. The swap happens under the same
 * lock addListener uses.
 */
public class AnalyticsBridge {
    private static final int THROTTLE_DURATION = 500;
    private static final TimeUnit THROTTLE_TIME_UNIT = TimeUnit.MILLISECONDS;

    private final a_2<i9.a_2> analyticsProvider;
    private volatile b_2 listenerHolder;
    private final List<n9.a_2> listeners;
    private volatile m9.a_2 eventLogger;

    public AnalyticsBridge(a_2<i9.a_2> analyticsProvider) {
        this(analyticsProvider, new c_2(), new f_2());
    }

    public AnalyticsBridge(a_2<i9.a_2> analyticsProvider, b_2 listenerHolder, m9.a_2 eventLogger) {
        this.analyticsProvider = analyticsProvider;
        this.listenerHolder = listenerHolder;
        listeners = new ArrayList<>();
        this.eventLogger = eventLogger;
        // Registration starts in the constructor, so the provider callback may fire at any later
        // time, on whatever thread the provider chooses.
        registerListener();
    }

    private void registerListener() {
        analyticsProvider.a(deferredAnalytics -> onAnalyticsReady(deferredAnalytics));
    }

    private void logEvent(String name, Bundle value) {
        eventLogger.a(name, value);
    }

    private void addListener(n9.a_2 listener) {
        synchronized (this) {
            // Listeners are kept until the real holder replaces the placeholder one.
            if (listenerHolder instanceof c_2) {
                listeners.add(listener);
            }
            listenerHolder.a(listener);
        }
    }

    private void onAnalyticsReady(ka.b_2 deferredAnalytics) {
        i9.a_2 analyticsConnector = (i9.a_2) deferredAnalytics.get();
        m9.e_2 connectorAdapter = new m9.e_2(analyticsConnector);
        AnalyticsListener analyticsListener = new AnalyticsListener();

        // A null registration means neither origin could be registered. The placeholder holder and
        // logger then stay in place for good, and listeners keep being recorded.
        if (registerConnector(analyticsConnector, analyticsListener) != null) {
            l9.b_2.f().b("Registered Firebase Analytics listener.");
            m9.d_2 newEventLogger = new m9.d_2();
            // Constructed with 500 milliseconds. This object becomes both the AnalyticsListener's
            // clx listener and the bridge's event logger.
            m9.c_2 throttledEventLogger = new m9.c_2(connectorAdapter, THROTTLE_DURATION, THROTTLE_TIME_UNIT);
            // Replay and swap share addListener's lock. A listener added before the swap is
            // recorded and replayed; one added after goes straight to the new holder, so none is
            // dropped.
            synchronized (this) {
                for (n9.a_2 listenerItem : listeners) {
                    newEventLogger.a(listenerItem);
                }
                analyticsListener.setOtherListener(newEventLogger);
                analyticsListener.setClxListener(throttledEventLogger);
                listenerHolder = newEventLogger;
                eventLogger = throttledEventLogger;
            }
        } else {
            l9.b_2.f()
                    .k("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    /**
     * Tries the "clx" origin first and falls back to "crash". It returns null only when both
     * attempts return null.
     */
    private static i9.a_2.a_3 registerConnector(i9.a_2 connector, AnalyticsListener analyticsListener) {
        i9.a_2.a_3 registration = connector.d("clx", analyticsListener);
        if (registration == null) {
            l9.b_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            registration = connector.d("crash", analyticsListener);
            if (registration != null) {
                l9.b_2.f()
                        .k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return registration;
    }

    public m9.a_2 getEventLogger() {
        // The lambda reads the volatile field on every call. A logger handed out before the swap
        // therefore starts using the new logger after it.
        return (name, value) -> logEvent(name, value);
    }

    public b_2 getListenerAdapter() {
        // Delegates through addListener on each call, so an adapter obtained early still reaches
        // the current holder.
        return listener -> addListener(listener);
    }
}
