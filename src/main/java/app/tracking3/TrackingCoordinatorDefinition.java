/*
 * Builds the UserTrackable registered in AnalyticsModuleDefinitions, which
 * AnalyticsCompositeDefinition then passes into the composite. It gathers six collaborators from
 * the scope, each looked up by class with no qualifier or parameters: a BucketRepositoryUseCase, a
 * BucketSummary, a BucketSizeCalculator, AppPreferences, an AuthTokenStore and a JwtDecoder.
 */
package app.tracking3;

import analytics.UserTrackable;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;
import app.collection.sync.JwtDecoder;
import app.contracts.BucketSizeCalculator;
import app.contracts.BucketSummary;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

import usecase.BucketRepositoryUseCase;

final class TrackingCoordinatorDefinition extends FunctionBase<UserTrackable> implements Function2<DependencyScope, InjectionParameters, UserTrackable> {

    public static final TrackingCoordinatorDefinition INSTANCE = new TrackingCoordinatorDefinition();

    TrackingCoordinatorDefinition() {
        // Passes 2, which matches the two arguments of the Function2 this class implements.
        super(2);
    }

    @Override
    public final UserTrackable invoke(DependencyScope single, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(single, "$this$single");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // The constructor arguments are positional, so the lookup order here must match
        // UserTrackable's parameter order. Each cast fails at runtime if the scope returns another
        // type.
        return new UserTrackable((BucketRepositoryUseCase) single.get(ClassReferences.of(BucketRepositoryUseCase.class), null, null), (BucketSummary) single.get(ClassReferences.of(BucketSummary.class), null, null), (BucketSizeCalculator) single.get(ClassReferences.of(BucketSizeCalculator.class), null, null), (AppPreferences) single.get(ClassReferences.of(AppPreferences.class), null, null), (AuthTokenStore) single.get(ClassReferences.of(AuthTokenStore.class), null, null), (JwtDecoder) single.get(ClassReferences.of(JwtDecoder.class), null, null));
    }
}
