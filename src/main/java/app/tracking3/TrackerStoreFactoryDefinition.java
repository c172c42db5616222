/*
 * Builds a TermsTracker for the factory registration in FactoryModuleDefinitions, wrapping the
 * EventSender resolved from the scope.
 */
package app.tracking3;

import app.terms.TermsTracker;
import app.tracking.EventSender;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

final class TrackerStoreFactoryDefinition extends FunctionBase<TermsTracker> implements Function2<DependencyScope, InjectionParameters, TermsTracker> {

    public static final TrackerStoreFactoryDefinition INSTANCE = new TrackerStoreFactoryDefinition();

    TrackerStoreFactoryDefinition() {
        super(2);
    }

    @Override
    public final TermsTracker invoke(DependencyScope factory, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(factory, "$this$factory");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // Like the sibling factories, it constructs a new TermsTracker on every invocation, and
        // nothing is cached in this class.
        return new TermsTracker((EventSender) factory.get(ClassReferences.of(EventSender.class), null, null));
    }
}
