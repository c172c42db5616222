/*
 * Assembles an UploadManager from an UploadUrlBatcher, a FileUploader and an UploaderPersistence.
 * The UploaderPersistence is built by SessionRepositoryFactory in this package from the
 * upload-info DAO.
 */
package app.di;

import app.collection.sync.UploadUrlBatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.upload.FileUploader;
import app.upload.UploadManager;
import app.upload.UploaderPersistence;

import org.koin.core.scope.Scope;

final class TransferCoordinatorFactory extends Lambda<UploadManager> implements Function2<Scope, xi.a_2, UploadManager> {
    /**
     * Stateless, so one instance is shared.
     */
    public static final TransferCoordinatorFactory INSTANCE = new TransferCoordinatorFactory();

    TransferCoordinatorFactory() {
        super(2);
    }

    @Override
    public final UploadManager invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Dependencies resolve left to right. UploaderPersistence, and the MainDatabase lookup
        // behind it, is reached only after the first two succeed.
        return new UploadManager((UploadUrlBatcher) scope.get(Reflection.getOrCreateKotlinClass(UploadUrlBatcher.class), null, null), (FileUploader) scope.get(Reflection.getOrCreateKotlinClass(FileUploader.class), null, null), (UploaderPersistence) scope.get(Reflection.getOrCreateKotlinClass(UploaderPersistence.class), null, null));
    }
}
