/*
 * Builds an UploaderPersistence around the FileContentSyncedUploadInfoDao, which
 * MainDatabaseFactory in this package takes from MainDatabase.
 */
package app.di;

import app.bucket.dao.FileContentSyncedUploadInfoDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.upload.UploaderPersistence;

import org.koin.core.scope.Scope;

final class SessionRepositoryFactory extends Lambda<UploaderPersistence> implements Function2<Scope, xi.a_2, UploaderPersistence> {
    /**
     * Stateless, so one instance is shared.
     */
    public static final SessionRepositoryFactory INSTANCE = new SessionRepositoryFactory();

    SessionRepositoryFactory() {
        super(2);
    }

    @Override
    public final UploaderPersistence invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only one dependency is resolved. TransferCoordinatorFactory requests UploaderPersistence
        // as the third argument of UploadManager, so this call can run inside that chain.
        return new UploaderPersistence((FileContentSyncedUploadInfoDao) scope.get(Reflection.getOrCreateKotlinClass(FileContentSyncedUploadInfoDao.class), null, null));
    }
}
