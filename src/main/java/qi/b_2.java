/*
 * Holds a KoinApplication and loads modules into it through f, which accepts plain Koin modules as
 * well as wi.a_2 wrappers.
 */
package qi;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

/** org.koin.core.KoinApplication (final) wrapped under its shrunk name: f = modules. */
public final class b_2 {
    private final KoinApplication application;

    public b_2(KoinApplication application) {
        this.application = application;
    }

    public KoinApplication getApplication() {
        return application;
    }

    public b_2 f(List<?> modules) {
        List<Module> real = new ArrayList<>();
        for (Object module : modules) {
            // Entries of type wi.a_2 are unwrapped with toModule. Any other element must already
            // be a Module, or the cast throws ClassCastException.
            real.add(module instanceof wi.a_2 ? ((wi.a_2) module).toModule() : (Module) module);
        }
        application.modules(real);
        return this;
    }
}
