/*
 * Hands out the FileContentSyncedUploadInfoDao obtained from the unqualified MainDatabase binding.
 * SessionRepositoryFactory in this package consumes this type when it builds UploaderPersistence.
 */
package app.di;

import app.bucket.dao.FileContentSyncedUploadInfoDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.dorterel.app.data.storage.database.MainDatabase;

import org.koin.core.scope.Scope;

final class MainDatabaseFactory extends Lambda<FileContentSyncedUploadInfoDao> implements Function2<Scope, xi.a_2, FileContentSyncedUploadInfoDao> {
    /**
     * No state, so one instance is shared.
     */
    public static final MainDatabaseFactory INSTANCE = new MainDatabaseFactory();

    MainDatabaseFactory() {
        super(2);
    }

    @Override
    public final FileContentSyncedUploadInfoDao invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing runs here beyond the getter; the DAO is returned directly from MainDatabase.
        return ((MainDatabase) scope.get(Reflection.getOrCreateKotlinClass(MainDatabase.class), null, null)).getFileContentSyncedUploadInfoDao();
    }
}
