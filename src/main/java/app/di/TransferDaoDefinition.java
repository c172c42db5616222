/*
 * Resolves MainDatabase from the calling scope and returns the BucketContentDao that its
 * getBucketDao method yields.
 */
package app.di;

import app.bucket.dao.BucketContentDao;

import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition exposing the BucketContentDao (getBucketDao) owned by MainDatabase, so the DAO belongs to whichever
 * database instance the scope holds.
 */
final class TransferDaoDefinition extends Lambda<BucketContentDao> implements Function2<Scope, ParametersHolder, BucketContentDao> {
    public static final TransferDaoDefinition INSTANCE = new TransferDaoDefinition();

    TransferDaoDefinition() {
        super(2);
    }

    @Override
    public final BucketContentDao invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The getter name and the returned type differ. The result of getBucketDao is returned as
        // a BucketContentDao, the type UploadServiceDefinition later requests next to a separate
        // BucketDao.
        return ((MainDatabase) single.get(Reflection.getOrCreateKotlinClass(MainDatabase.class), null, null)).getBucketDao();
    }
}
