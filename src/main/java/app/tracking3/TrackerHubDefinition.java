/*
 * Builds the ServiceRegistry registered in AnalyticsModuleDefinitions from a fixed list of two
 * ServiceListener plugins. The Android plugin gets the Context and AppPreferences, and the server
 * plugin gets the EventListener built by SnowplowTrackerDefinition. AnalyticsServiceDefinition
 * then passes this registry into AnalyticsImpl.
 */
package app.tracking3;

import android.content.Context;

import app.auth2.AppPreferences;

import collections.CollectionUtils;

import functions.Function2;

import listeners.EventListener;

import parameters.InjectionParameters;

import plugins.AndroidTrackerPlugin;
import plugins.ServerTrackerPlugin;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

import services.ServiceListener;
import services.ServiceRegistry;

final class TrackerHubDefinition extends FunctionBase<ServiceRegistry> implements Function2<DependencyScope, InjectionParameters, ServiceRegistry> {

    public static final TrackerHubDefinition INSTANCE = new TrackerHubDefinition();

    TrackerHubDefinition() {
        super(2);
    }

    @Override
    public final ServiceRegistry invoke(DependencyScope single, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(single, "$this$single");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // The array literal fixes the order: the Android plugin first and the server plugin
        // second.
        return new ServiceRegistry(CollectionUtils.listOf(new ServiceListener[]{new AndroidTrackerPlugin((Context) single.get(ClassReferences.of(Context.class), null, null), (AppPreferences) single.get(ClassReferences.of(AppPreferences.class), null, null)), new ServerTrackerPlugin((EventListener) single.get(ClassReferences.of(EventListener.class), null, null))}));
    }
}
