/*
 * Builds an EventTrackerImpl for FactoryModuleDefinitions, which registers it with
 * DefinitionKind.Factory. The EventSender it receives is resolved from the scope on each call, and
 * each call constructs a new tracker.
 */
package app.tracking3;

import app.events.EventTrackerImpl;
import app.tracking.EventSender;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

final class EventTrackerFactoryDefinition extends FunctionBase<EventTrackerImpl> implements Function2<DependencyScope, InjectionParameters, EventTrackerImpl> {

    public static final EventTrackerFactoryDefinition INSTANCE = new EventTrackerFactoryDefinition();

    EventTrackerFactoryDefinition() {
        super(2);
    }

    @Override
    public final EventTrackerImpl invoke(DependencyScope factory, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(factory, "$this$factory");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // The receiver is named factory instead of single, and the null check's label follows that
        // name. The lookup itself is the same class-only get.
        return new EventTrackerImpl((EventSender) factory.get(ClassReferences.of(EventSender.class), null, null));
    }
}
