/*
 * Builds the EventListener registered in AnalyticsModuleDefinitions, which TrackerHubDefinition
 * hands to its server plugin. It assembles an HTTP request for a backend URL, a pair of durations,
 * and a tracker configuration with six tracking options switched on. It then obtains the listener
 * from SessionRegistry.acquire, using the Android Context resolved from the scope.
 */
package app.tracking3;

import android.content.Context;

import app.request.EndpointPair;
import app.request.HttpRequest;
import app.request.TrackerConfig;
import app.sessions.SessionRegistry;

import functions.Function2;

import java.util.concurrent.TimeUnit;

import listeners.EventListener;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

import timing.Duration;

final class SnowplowTrackerDefinition extends FunctionBase<EventListener> implements Function2<DependencyScope, InjectionParameters, EventListener> {

    public static final SnowplowTrackerDefinition INSTANCE = new SnowplowTrackerDefinition();

    SnowplowTrackerDefinition() {
        super(2);
    }

    @Override
    public final EventListener invoke(DependencyScope single, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(single, "$this$single");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // The collector URL is resolved through BackendUrls rather than written out here, so the
        // target host is chosen in that call.
        HttpRequest request = new HttpRequest(app.di.BackendUrls.resolve("collector.example"));
        // Two durations, 60 seconds and 30 seconds, which are passed to acquire as its last
        // argument.
        EndpointPair endpoints = new EndpointPair(new Duration(60L, TimeUnit.SECONDS), new Duration(30L, TimeUnit.SECONDS));
        // Each chained call enables one option on the same configuration; to turn an option off,
        // pass false in its call.
        TrackerConfig configuration = new TrackerConfig("YOUR_APP_ID").sessionContext(true).applicationContext(true).lifecycleAutotracking(true).screenViewAutotracking(true).screenContext(true).exceptionAutotracking(true);
        // The builder chain's result is checked for null before use, and the message quotes that
        // chain.
        IntrinsicsKt.checkExpressionNotNull(configuration, "TrackerConfiguration(\"Ho\u2026ceptionAutotracking(true)");
        Object obj = single.get(ClassReferences.of(Context.class), null, null);
        // The Context cast follows the untyped get. The "Collect" string and the three objects
        // built above are all handed to acquire.
        return SessionRegistry.acquire((Context) obj, "Collect", request, configuration, endpoints);
    }
}
