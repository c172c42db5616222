/*
 * Builds the data module from DataModuleInitializer once, when the class loads, and hands out that
 * same instance through getDataModule.
 */
package app.di;

public final class DataModules {
    // Module holding the database-backed singletons.
    private static final wi.a_2 dataModule = cj.b_2.b(false, false, DataModuleInitializer.INSTANCE, 3, null);

    public static final wi.a_2 getDataModule() {
        return dataModule;
    }
}
