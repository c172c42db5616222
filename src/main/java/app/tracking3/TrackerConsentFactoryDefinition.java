/*
 * Supplies the factory for the sales EventTracker used by FactoryModuleDefinitions. The scope is
 * its only real input, since the injection parameters are null-checked and then unused.
 */
package app.tracking3;

import app.sales.EventTracker;
import app.tracking.EventSender;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

/**
 * Creates a new sales EventTracker on every lookup, backed by the single EventSender from
 * AnalyticsModule.
 */
final class TrackerConsentFactoryDefinition extends FunctionBase<EventTracker> implements Function2<DependencyScope, InjectionParameters, EventTracker> {

    public static final TrackerConsentFactoryDefinition INSTANCE = new TrackerConsentFactoryDefinition();

    TrackerConsentFactoryDefinition() {
        // Passes 2, which matches the two arguments of the Function2 this class implements.
        super(2);
    }

    @Override
    public final EventTracker invoke(DependencyScope factory, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(factory, "$this$factory");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // Resolves EventSender by class only, with no qualifier or parameters, and casts the
        // untyped result. If the scope returns another type, a ClassCastException is thrown here.
        return new EventTracker((EventSender) factory.get(ClassReferences.of(EventSender.class), null, null));
    }
}
