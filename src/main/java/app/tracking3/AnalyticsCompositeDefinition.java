/*
 * Builds the AnalyticsComposite that AnalyticsModuleDefinitions registers. It resolves a
 * BucketTrackable, a ContentTrackable and a UserTrackable from the dependency scope and passes
 * them to AnalyticsCompositeImpl. The shared INSTANCE is the object handed to that registration.
 */
package app.tracking3;

import analytics.AnalyticsComposite;
import analytics.AnalyticsCompositeImpl;
import analytics.BucketTrackable;
import analytics.ContentTrackable;
import analytics.UserTrackable;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

final class AnalyticsCompositeDefinition extends FunctionBase<AnalyticsComposite> implements Function2<DependencyScope, InjectionParameters, AnalyticsComposite> {

    public static final AnalyticsCompositeDefinition INSTANCE = new AnalyticsCompositeDefinition();

    AnalyticsCompositeDefinition() {
        // Passes 2, which matches the two arguments, scope and parameters, that invoke takes as a
        // Function2.
        super(2);
    }

    @Override
    public final AnalyticsComposite invoke(DependencyScope single, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(single, "$this$single");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // Each get call resolves by class alone, with no qualifier and no parameters, and the
        // untyped result is cast. In this document the UserTrackable comes from
        // TrackingCoordinatorDefinition.
        return new AnalyticsCompositeImpl((BucketTrackable) single.get(ClassReferences.of(BucketTrackable.class), null, null), (ContentTrackable) single.get(ClassReferences.of(ContentTrackable.class), null, null), (UserTrackable) single.get(ClassReferences.of(UserTrackable.class), null, null));
    }
}
