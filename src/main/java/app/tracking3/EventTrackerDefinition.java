/*
 * Produces the EventSender registered in AnalyticsModuleDefinitions by wrapping the Analytics
 * instance from the scope in an AnalyticsEventTracker. Events sent through EventSender therefore
 * reach Analytics.sendEventAsync.
 */
package app.tracking3;

import analytics.Analytics;

import app.tracking.EventSender;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

final class EventTrackerDefinition extends FunctionBase<EventSender> implements Function2<DependencyScope, InjectionParameters, EventSender> {

    public static final EventTrackerDefinition INSTANCE = new EventTrackerDefinition();

    EventTrackerDefinition() {
        super(2);
    }

    @Override
    public final EventSender invoke(DependencyScope single, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(single, "$this$single");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // Only the scope is used here; the parameters object is checked for null and otherwise
        // ignored.
        return new AnalyticsEventTracker((Analytics) single.get(ClassReferences.of(Analytics.class), null, null));
    }
}
