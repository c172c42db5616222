/*
 * Fills a module with the analytics graph: a ServiceRegistry, an AnalyticsComposite, the Analytics
 * service, an EventSender, an EventListener and a UserTrackable. Each one is added to the module's
 * tokens as a ServiceDefinition of kind Single. The entries depend on one another: Analytics is
 * built from the ServiceRegistry and the AnalyticsComposite, the EventSender from Analytics, the
 * ServiceRegistry from the EventListener, and the AnalyticsComposite from the UserTrackable. The
 * trackers in FactoryModuleDefinitions look up the EventSender registered here. invoke adapts the
 * untyped Function1 call to configure.
 */
package app.tracking3;

import analytics.Analytics;
import analytics.AnalyticsComposite;
import analytics.UserTrackable;

import app.tracking.EventSender;
import app.transition.DefinitionSets;
import app.transition.LayoutState;

import collections.CollectionUtils;

import definitions.DefinitionKind;
import definitions.DefinitionOptions;
import definitions.Definitions;
import definitions.ServiceDefinition;

import functions.Function1;

import java.util.List;

import lang.UnitValue;

import listeners.EventListener;

import reflect.ClassReference;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import services.ServiceRegistry;

import value.strings.ScopeKey;

final class AnalyticsModuleDefinitions extends FunctionBase implements Function1 {

    public static final AnalyticsModuleDefinitions INSTANCE = new AnalyticsModuleDefinitions();

    AnalyticsModuleDefinitions() {
        // Passes 1, which matches the single argument of the Function1 this class implements.
        super(1);
    }

    // Registers each analytics component as a single shared instance.
    public final void configure(LayoutState module) {
        // Checks the module argument against null before any registration happens. The label names
        // the receiver parameter.
        IntrinsicsKt.checkParameterNotNull(module, "$this$module");
        TrackerHubDefinition trackerHub = TrackerHubDefinition.INSTANCE;
        // All six registrations repeat the same steps: fresh options, the module's default value
        // as the first constructor argument, an empty list, the class key, and then the definition
        // object with DefinitionKind.Single.
        DefinitionOptions options$default = module.createOptions(false, false);
        Definitions kind = Definitions.INSTANCE;
        ScopeKey null_ = module.getDefaultValue();
        List emptyList = CollectionUtils.emptyList();
        ClassReference<ServiceRegistry> kClass = ClassReferences.of(ServiceRegistry.class);
        // TrackerHubDefinition serves the ServiceRegistry key, and it looks up the EventListener
        // that SnowplowTrackerDefinition registers further down.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_, kClass, null, trackerHub, DefinitionKind.Single, emptyList, options$default, null, 128, null));
        AnalyticsCompositeDefinition compositeDefinition = AnalyticsCompositeDefinition.INSTANCE;
        DefinitionOptions options$default2 = module.createOptions(false, false);
        ScopeKey null_2 = module.getDefaultValue();
        List emptyList2 = CollectionUtils.emptyList();
        ClassReference<AnalyticsComposite> kClass2 = ClassReferences.of(AnalyticsComposite.class);
        // AnalyticsCompositeDefinition serves this key, and it needs the UserTrackable registered
        // last in this method.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_2, kClass2, null, compositeDefinition, DefinitionKind.Single, emptyList2, options$default2, null, 128, null));
        AnalyticsServiceDefinition analyticsServiceDefinition = AnalyticsServiceDefinition.INSTANCE;
        DefinitionOptions options$default3 = module.createOptions(false, false);
        ScopeKey null_3 = module.getDefaultValue();
        List emptyList3 = CollectionUtils.emptyList();
        ClassReference<Analytics> kClass3 = ClassReferences.of(Analytics.class);
        // AnalyticsServiceDefinition serves Analytics and consumes the two entries above plus a
        // DispatcherProvider, which is not registered in this method.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_3, kClass3, null, analyticsServiceDefinition, DefinitionKind.Single, emptyList3, options$default3, null, 128, null));
        EventTrackerDefinition eventTrackerDefinition = EventTrackerDefinition.INSTANCE;
        DefinitionOptions options$default4 = module.createOptions(false, false);
        ScopeKey null_4 = module.getDefaultValue();
        List emptyList4 = CollectionUtils.emptyList();
        ClassReference<EventSender> kClass4 = ClassReferences.of(EventSender.class);
        // EventTrackerDefinition serves EventSender. This is the entry that every tracker built in
        // FactoryModuleDefinitions looks up.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_4, kClass4, null, eventTrackerDefinition, DefinitionKind.Single, emptyList4, options$default4, null, 128, null));
        SnowplowTrackerDefinition snowplowTrackerDefinition = SnowplowTrackerDefinition.INSTANCE;
        DefinitionOptions options$default5 = module.createOptions(false, false);
        ScopeKey null_5 = module.getDefaultValue();
        List emptyList5 = CollectionUtils.emptyList();
        ClassReference<EventListener> kClass5 = ClassReferences.of(EventListener.class);
        // SnowplowTrackerDefinition serves the EventListener key by configuring a remote tracker
        // session.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_5, kClass5, null, snowplowTrackerDefinition, DefinitionKind.Single, emptyList5, options$default5, null, 128, null));
        TrackingCoordinatorDefinition trackingCoordinatorDefinition = TrackingCoordinatorDefinition.INSTANCE;
        DefinitionOptions options$default6 = module.createOptions(false, false);
        ScopeKey null_6 = module.getDefaultValue();
        List emptyList6 = CollectionUtils.emptyList();
        ClassReference<UserTrackable> kClass6 = ClassReferences.of(UserTrackable.class);
        // TrackingCoordinatorDefinition serves the UserTrackable key; the definition's name and
        // the key's class name differ, so search by key type to find it.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_6, kClass6, null, trackingCoordinatorDefinition, DefinitionKind.Single, emptyList6, options$default6, null, 128, null));
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a LayoutState.
        // UnitValue.INSTANCE is returned because Function1's invoke must return an Object.
        configure((LayoutState) o);
        return UnitValue.INSTANCE;
    }
}
