/*
 * Builds the Analytics service registered by AnalyticsModuleDefinitions. It wires AnalyticsImpl to
 * the ServiceRegistry, the AnalyticsComposite and a DispatcherProvider, each looked up by class
 * from the scope passed to invoke. The injection parameters are checked for null but are not
 * otherwise read.
 */
package app.tracking3;

import analytics.Analytics;
import analytics.AnalyticsComposite;
import analytics.AnalyticsImpl;

import app.contracts.DispatcherProvider;

import functions.Function2;

import parameters.InjectionParameters;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import scopes.DependencyScope;

import services.ServiceRegistry;

final class AnalyticsServiceDefinition extends FunctionBase<Analytics> implements Function2<DependencyScope, InjectionParameters, Analytics> {

    public static final AnalyticsServiceDefinition INSTANCE = new AnalyticsServiceDefinition();

    AnalyticsServiceDefinition() {
        // Passes 2, which matches the scope and parameters arguments of the Function2 this class
        // implements.
        super(2);
    }

    @Override
    public final Analytics invoke(DependencyScope single, InjectionParameters it) {
        IntrinsicsKt.checkParameterNotNull(single, "$this$single");
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // The arguments are positional for AnalyticsImpl: registry first, then composite, then
        // dispatcher provider.
        return new AnalyticsImpl((ServiceRegistry) single.get(ClassReferences.of(ServiceRegistry.class), null, null), (AnalyticsComposite) single.get(ClassReferences.of(AnalyticsComposite.class), null, null), (DispatcherProvider) single.get(ClassReferences.of(DispatcherProvider.class), null, null));
    }
}
