/*
 * Builds a ShareTracker for the factory registration in FactoryModuleDefinitions, giving it the
 * EventSender resolved from the scope on each call.
 */
package app.tracking3;

import app.share.ShareTracker;
import app.tracking.EventSender;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

final class TrackerSessionFactoryDefinition extends FunctionBase<ShareTracker> implements Function2<DependencyScope, InjectionParameters, ShareTracker> {

    public static final TrackerSessionFactoryDefinition INSTANCE = new TrackerSessionFactoryDefinition();

    TrackerSessionFactoryDefinition() {
        super(2);
    }

    @Override
    public final ShareTracker invoke(DependencyScope factory, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(factory, "$this$factory");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // Only EventSender is looked up, with the same class-only resolution the other tracker
        // factories in this package use.
        return new ShareTracker((EventSender) factory.get(ClassReferences.of(EventSender.class), null, null));
    }
}
