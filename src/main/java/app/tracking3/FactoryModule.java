/*
 * Holds the module created once at class initialisation from FactoryModuleDefinitions, and
 * getModule returns that same object on every call.
 */
package app.tracking3;

import app.transition.LayoutState;

import dsl.ModuleFactory;

public final class FactoryModule {

    private static final LayoutState module = ModuleFactory.createModule(false, false, FactoryModuleDefinitions.INSTANCE, 3, null);

    public static final LayoutState getModule() {
        return module;
    }
}
