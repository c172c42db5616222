/*
 * Holds the module built once at class initialisation from AnalyticsModuleDefinitions, and
 * getModule returns that same object on every call.
 */
package app.tracking3;

import app.transition.LayoutState;

import dsl.ModuleFactory;

public final class AnalyticsModule {

    private static final LayoutState module = ModuleFactory.createModule(false, false, AnalyticsModuleDefinitions.INSTANCE, 3, null);

    public static final LayoutState getModule() {
        return module;
    }
}
