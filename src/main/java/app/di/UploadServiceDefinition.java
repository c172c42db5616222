/*
 * Builds the ContentSource that NotificationServiceDefinition requests. It is a
 * BucketContentRepositoryImpl with nine dependencies, each resolved by type from the calling
 * scope: four DAOs (bucket, bucket content, file content, web content), a BucketDataMapper, the
 * file and web content data mappers, and the user and link repositories.
 */
package app.di;

import app.repository.ContentSource;
import app.repository.LinkRepository;
import app.repository.UserRepository;

import app.bucket.repository.BucketContentRepositoryImpl;

import app.bucket.dao.BucketContentDao;
import app.bucket.dao.BucketDao;
import app.bucket.dao.FileContentDao;
import app.bucket.dao.WebContentDao;

import app.data.mapper.BucketDataMapper;
import app.data.mapper.FileContentDataMapper;
import app.data.mapper.WebContentDataMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class UploadServiceDefinition extends Lambda<ContentSource> implements Function2<Scope, ParametersHolder, ContentSource> {
    public static final UploadServiceDefinition INSTANCE = new UploadServiceDefinition();

    UploadServiceDefinition() {
        super(2);
    }

    @Override
    public final ContentSource invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order, and the first missing binding throws. If the bindings
        // in this package are the registered ones, BucketContentDao comes from
        // TransferDaoDefinition. The two data mappers come from SyncServiceDefinition and
        // SettingsServiceDefinition, and those also resolve UserRepository or UserMapper, so one
        // call here can reach the same types more than once.
        return new BucketContentRepositoryImpl((BucketDao) factory.get(Reflection.getOrCreateKotlinClass(BucketDao.class), null, null), (BucketContentDao) factory.get(Reflection.getOrCreateKotlinClass(BucketContentDao.class), null, null), (FileContentDao) factory.get(Reflection.getOrCreateKotlinClass(FileContentDao.class), null, null), (WebContentDao) factory.get(Reflection.getOrCreateKotlinClass(WebContentDao.class), null, null), (BucketDataMapper) factory.get(Reflection.getOrCreateKotlinClass(BucketDataMapper.class), null, null), (FileContentDataMapper) factory.get(Reflection.getOrCreateKotlinClass(FileContentDataMapper.class), null, null), (WebContentDataMapper) factory.get(Reflection.getOrCreateKotlinClass(WebContentDataMapper.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (LinkRepository) factory.get(Reflection.getOrCreateKotlinClass(LinkRepository.class), null, null));
    }
}
