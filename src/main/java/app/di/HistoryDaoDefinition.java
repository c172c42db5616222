/*
 * Exposes the FileContentSyncedDownloadInfoDao held by MainDatabase. It resolves the database from
 * the calling scope and returns the result of getFileContentSyncedDownloadInfoDao.
 */
package app.di;

import app.bucket.dao.FileContentSyncedDownloadInfoDao;

import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class HistoryDaoDefinition extends Lambda<FileContentSyncedDownloadInfoDao> implements Function2<Scope, ParametersHolder, FileContentSyncedDownloadInfoDao> {
    public static final HistoryDaoDefinition INSTANCE = new HistoryDaoDefinition();

    HistoryDaoDefinition() {
        super(2);
    }

    @Override
    public final FileContentSyncedDownloadInfoDao invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DAO is not constructed here. Whatever MainDatabase returns is handed to the
        // container, so the DAO is tied to the database instance this scope resolves.
        return ((MainDatabase) single.get(Reflection.getOrCreateKotlinClass(MainDatabase.class), null, null)).getFileContentSyncedDownloadInfoDao();
    }
}
