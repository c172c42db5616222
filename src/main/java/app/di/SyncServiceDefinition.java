/*
 * Builds the FileContentDataMapper that other definitions in this package request. It resolves
 * eight collaborators from the calling scope by type (file store, user and link repositories, user
 * mapper, FileUtil, string source, URI path parser and MIME type resolver). It passes them to
 * FileContentDataMapperImpl in that order.
 */
package app.di;

import app.data.mapper.UserMapper;
import app.data.mapper.FileContentDataMapper;
import app.data.mapper.FileContentDataMapperImpl;

import app.repository.LinkRepository;
import app.repository.UserRepository;

import files.FileStore;

import app.collection.sync.MimeTypeResolver;
import app.collection.sync.UriPathParser;

import app.content.StringSource;
import app.content.FileUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * CompositeRepositoryDefinition and UploadServiceDefinition both request FileContentDataMapper
 * from the scope, so this construction sits beneath both of them.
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
        // The eight get calls run in sequence. The first missing binding throws and the rest are
        // skipped, so one absent type such as UriPathParser blocks every consumer of this mapper.
        return new FileContentDataMapperImpl((FileStore) factory.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (LinkRepository) factory.get(Reflection.getOrCreateKotlinClass(LinkRepository.class), null, null), (UserMapper) factory.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null), (FileUtil) factory.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null), (StringSource) factory.get(Reflection.getOrCreateKotlinClass(StringSource.class), null, null), (UriPathParser) factory.get(Reflection.getOrCreateKotlinClass(UriPathParser.class), null, null), (MimeTypeResolver) factory.get(Reflection.getOrCreateKotlinClass(MimeTypeResolver.class), null, null));
    }
}
