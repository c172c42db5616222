/*
 * Fills a module with five tracker types, each registered as a ServiceDefinition of kind Factory.
 * Each definition object builds its tracker around the EventSender looked up from the scope, which
 * in this document is registered by AnalyticsModuleDefinitions. Options here come from the static
 * LayoutState.createOptionsWithDefaults instead of the module.createOptions call that
 * AnalyticsModuleDefinitions uses. invoke adapts the untyped Function1 call to configure.
 */
package app.tracking3;

import app.events.EventTrackerImpl;
import app.share.ShareTracker;
import app.terms.TermsTracker;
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

import presentation.EventTracker;

import reflect.ClassReference;

import runtime.ClassReferences;
import runtime.FunctionBase;
import ah.IntrinsicsKt;

import value.strings.ScopeKey;

final class FactoryModuleDefinitions extends FunctionBase implements Function1 {

    public static final FactoryModuleDefinitions INSTANCE = new FactoryModuleDefinitions();

    FactoryModuleDefinitions() {
        // Passes 1, which matches the single argument of the Function1 this class implements.
        super(1);
    }

    // Registers the screen trackers as factories, so every lookup gets a new instance.
    public final void configure(LayoutState module) {
        // Checks the module argument against null before any registration; the label names the
        // receiver parameter.
        IntrinsicsKt.checkParameterNotNull(module, "$this$module");
        EventTrackerFactoryDefinition eventTrackerFactoryDefinition = EventTrackerFactoryDefinition.INSTANCE;
        // Options are built through the static helper with the module passed in. The remaining
        // arguments are identical for all five entries.
        DefinitionOptions options$default = LayoutState.createOptionsWithDefaults(module, false, false, 2, null);
        Definitions kind = Definitions.INSTANCE;
        ScopeKey null_ = module.getDefaultValue();
        List emptyList = CollectionUtils.emptyList();
        ClassReference<EventTrackerImpl> kClass = ClassReferences.of(EventTrackerImpl.class);
        // EventTrackerFactoryDefinition builds EventTrackerImpl.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_, kClass, null, eventTrackerFactoryDefinition, DefinitionKind.Factory, emptyList, options$default, null, 128, null));
        TrackerConsentFactoryDefinition trackerConsentFactoryDefinition = TrackerConsentFactoryDefinition.INSTANCE;
        DefinitionOptions options$default2 = LayoutState.createOptionsWithDefaults(module, false, false, 2, null);
        ScopeKey null_2 = module.getDefaultValue();
        List emptyList2 = CollectionUtils.emptyList();
        // The fully qualified app.sales.EventTracker keeps this key apart from
        // presentation.EventTracker, which is imported above and registered next. The two share a
        // simple name but are distinct keys. TrackerConsentFactoryDefinition builds this one.
        ClassReference<app.sales.EventTracker> kClass2 = ClassReferences.of(app.sales.EventTracker.class);
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_2, kClass2, null, trackerConsentFactoryDefinition, DefinitionKind.Factory, emptyList2, options$default2, null, 128, null));
        TrackerSettingsFactoryDefinition trackerSettingsFactoryDefinition = TrackerSettingsFactoryDefinition.INSTANCE;
        DefinitionOptions options$default3 = LayoutState.createOptionsWithDefaults(module, false, false, 2, null);
        ScopeKey null_3 = module.getDefaultValue();
        List emptyList3 = CollectionUtils.emptyList();
        // TrackerSettingsFactoryDefinition builds presentation.EventTracker.
        ClassReference<EventTracker> kClass3 = ClassReferences.of(EventTracker.class);
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_3, kClass3, null, trackerSettingsFactoryDefinition, DefinitionKind.Factory, emptyList3, options$default3, null, 128, null));
        TrackerStoreFactoryDefinition trackerStoreFactoryDefinition = TrackerStoreFactoryDefinition.INSTANCE;
        DefinitionOptions options$default4 = LayoutState.createOptionsWithDefaults(module, false, false, 2, null);
        ScopeKey null_4 = module.getDefaultValue();
        List emptyList4 = CollectionUtils.emptyList();
        ClassReference<TermsTracker> kClass4 = ClassReferences.of(TermsTracker.class);
        // TrackerStoreFactoryDefinition builds TermsTracker.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_4, kClass4, null, trackerStoreFactoryDefinition, DefinitionKind.Factory, emptyList4, options$default4, null, 128, null));
        TrackerSessionFactoryDefinition trackerSessionFactoryDefinition = TrackerSessionFactoryDefinition.INSTANCE;
        DefinitionOptions options$default5 = LayoutState.createOptionsWithDefaults(module, false, false, 2, null);
        ScopeKey null_5 = module.getDefaultValue();
        List emptyList5 = CollectionUtils.emptyList();
        ClassReference<ShareTracker> kClass5 = ClassReferences.of(ShareTracker.class);
        // TrackerSessionFactoryDefinition builds ShareTracker; like the other four, it takes only
        // the EventSender.
        DefinitionSets.addDefinition(module.getTokens(), new ServiceDefinition(null_5, kClass5, null, trackerSessionFactoryDefinition, DefinitionKind.Factory, emptyList5, options$default5, null, 128, null));
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any non-LayoutState argument. UnitValue.INSTANCE
        // is returned because Function1's invoke must return an Object.
        configure((LayoutState) o);
        return UnitValue.INSTANCE;
    }
}
