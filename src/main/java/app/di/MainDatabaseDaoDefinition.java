/*
 * Adds no wrapper of its own: it returns whatever getFileContentSyncedInfoDao gives on the
 * MainDatabase that scope.g returns. Like LocalStoreDefinition and LocalCacheDefinition, it
 * depends on MainDatabase being available from the scope, and its label reads $this$single.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.storage.database.MainDatabase;

import app.bucket.dao.FileContentSyncedInfoDao;

import zg.p_2;

final class MainDatabaseDaoDefinition extends m_2<FileContentSyncedInfoDao> implements p_2<aj.a_2, xi.a_2, FileContentSyncedInfoDao> {
    public static final MainDatabaseDaoDefinition INSTANCE = new MainDatabaseDaoDefinition();

    MainDatabaseDaoDefinition() {
        super(2);
    }

    @Override
    public final FileContentSyncedInfoDao invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$single");
        l_2.f(parameters, "it");
        return ((MainDatabase) scope.g(s_2.b(MainDatabase.class), null, null)).getFileContentSyncedInfoDao();
    }
}
