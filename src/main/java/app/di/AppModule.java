package app.di;

/**
 * The app's network, data and use-case definitions (NetworkModule) as one module, loaded by
 * MainApplication.
 */
public final class AppModule {
    private static final wi.a_2 module = cj.b_2.b(false, false, NetworkModule.INSTANCE, 3, null);

    public static final wi.a_2 getModule() {
        return module;
    }
}
