/*
 * Fills a module with two definitions of kind Single: BucketTrackable, built by
 * LocalStoreDefinition, and ContentTrackable, built by LocalCacheDefinition. DataModules hands
 * INSTANCE to the module builder, and invoke reaches defineModule by casting its argument to the
 * module type.
 */
package app.di;

import ah.m_2;
import ah.s_2;

import analytics.BucketTrackable;
import analytics.ContentTrackable;

import pg.o_2;

import zg.l_2;

final class DataModuleInitializer extends m_2 implements l_2 {
    public static final DataModuleInitializer INSTANCE = new DataModuleInitializer();

    DataModuleInitializer() {
        super(1);
    }

    // Registers both definitions as singletons in the module.
    public final void defineModule(wi.a_2 module) {
        ah.l_2.f(module, "$this$module");
        // The two registrations differ only in the class key and the definition object, so another
        // type built on MainDatabase would take a line of the same form with its own pair.
        wi.b_2.a(module.a(), new ti.a_2<>(module.b(), s_2.b(BucketTrackable.class), null, LocalStoreDefinition.INSTANCE, ti.e_2.Single, o_2.g(), module.e(false, false), null, 128, null));
        wi.b_2.a(module.a(), new ti.a_2<>(module.b(), s_2.b(ContentTrackable.class), null, LocalCacheDefinition.INSTANCE, ti.e_2.Single, o_2.g(), module.e(false, false), null, 128, null));
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((wi.a_2) obj);
        return og.s_2.a;
    }
}
