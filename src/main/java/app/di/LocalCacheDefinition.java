/*
 * Wraps the MainDatabase that scope.g returns for the MainDatabase class key in a
 * ContentTrackable. DataModuleInitializer registers INSTANCE under the ContentTrackable key with
 * kind Single.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.storage.database.MainDatabase;

import analytics.ContentTrackable;

import zg.p_2;

final class LocalCacheDefinition extends m_2<ContentTrackable> implements p_2<aj.a_2, xi.a_2, ContentTrackable> {
    public static final LocalCacheDefinition INSTANCE = new LocalCacheDefinition();

    LocalCacheDefinition() {
        super(2);
    }

    @Override
    public final ContentTrackable invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$single");
        l_2.f(parameters, "it");
        return new ContentTrackable((MainDatabase) scope.g(s_2.b(MainDatabase.class), null, null));
    }
}
