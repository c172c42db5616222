package app.tracking3;

import app.sales.SalesTracker;
import app.tracking.EventSender;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

/**
 * Creates a new SalesTracker on every lookup, backed by the single EventSender from
 * AnalyticsModule.
 */
final class TrackerConsentFactoryDefinition extends FunctionBase<SalesTracker> implements Function2<DependencyScope, InjectionParameters, SalesTracker> {

    public static final TrackerConsentFactoryDefinition INSTANCE = new TrackerConsentFactoryDefinition();

    TrackerConsentFactoryDefinition() {
        super(2);
    }

    @Override
    public final SalesTracker invoke(DependencyScope factory, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(factory, "$this$factory");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // Lookup fails unless AnalyticsModule, which registers EventSender, is loaded.
        return new SalesTracker((EventSender) factory.get(ClassReferences.of(EventSender.class), null, null));
    }
}
