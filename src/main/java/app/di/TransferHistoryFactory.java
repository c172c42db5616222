/*
 * Builds a FileStoreImpl, exposed as a FileStore, from the FileUtil and FileStorage bindings.
 */
package app.di;

import files.FileStore;
import files.FileStoreImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.content.FileStorage;
import app.content.FileUtil;

import org.koin.core.scope.Scope;

final class TransferHistoryFactory extends Lambda<FileStore> implements Function2<Scope, xi.a_2, FileStore> {
    /**
     * No fields, so one instance serves every call.
     */
    public static final TransferHistoryFactory INSTANCE = new TransferHistoryFactory();

    TransferHistoryFactory() {
        super(2);
    }

    @Override
    public final FileStore invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FileUtil is resolved before FileStorage, and both are unqualified. A missing binding
        // makes Koin throw before FileStoreImpl is created. UploadSessionFactory resolves FileUtil
        // from the scope in the same way.
        return new FileStoreImpl((FileUtil) scope.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null), (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), null, null));
    }
}
