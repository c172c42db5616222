package app.di;

import app.data.mapper.ContentMetadataMapper;
import app.data.mapper.FileContentDataMapper;
import app.data.mapper.FileContentDataMapperImpl;

import app.repository.DownloadRepository;
import app.repository.UserRepository;

import app.storage.FileStorage;

import app.transfer.DownloadManager;
import app.transfer.UploadManager;

import app.util.ConnectivityChecker;
import app.util.FileHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Binds FileContentDataMapper to FileContentDataMapperImpl as a factory, so each lookup builds a
 * new mapper.
 */
final class SyncServiceDefinition extends Lambda<FileContentDataMapper> implements Function2<Scope, ParametersHolder, FileContentDataMapper> {
    public static final SyncServiceDefinition INSTANCE = new SyncServiceDefinition();

    SyncServiceDefinition() {
        super(2);
    }

    @Override
    public final FileContentDataMapper invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Eight by-type lookups passed positionally in constructor order, so a change to the
        // FileContentDataMapperImpl constructor must be mirrored here. Because this is a factory,
        // every lookup resolves all eight again, including the upload and download managers.
        return new FileContentDataMapperImpl((FileStorage) factory.get(Reflection.getOrCreateKotlinClass(FileStorage.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (DownloadRepository) factory.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null), (ContentMetadataMapper) factory.get(Reflection.getOrCreateKotlinClass(ContentMetadataMapper.class), null, null), (FileHelper) factory.get(Reflection.getOrCreateKotlinClass(FileHelper.class), null, null), (ConnectivityChecker) factory.get(Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null), (UploadManager) factory.get(Reflection.getOrCreateKotlinClass(UploadManager.class), null, null), (DownloadManager) factory.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null));
    }
}
