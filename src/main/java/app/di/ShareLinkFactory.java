/*
 * Builds a CollectionDiffMapper, typed as BucketDiffMapper, from the file-content, web-content and
 * user mappers. BucketsApiFactory in this package requests a BucketDiffMapper for
 * RemoteBucketsRepositoryImpl.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.collection.sync.BucketDiffMapper;
import app.collection.sync.CollectionDiffMapper;

import app.data.mapper.FileContentDataMapper;
import app.data.mapper.UserMapper;
import app.data.mapper.WebContentDataMapper;

import org.koin.core.scope.Scope;

final class ShareLinkFactory extends Lambda<BucketDiffMapper> implements Function2<Scope, xi.a_2, BucketDiffMapper> {
    /**
     * No fields, so one instance serves every call.
     */
    public static final ShareLinkFactory INSTANCE = new ShareLinkFactory();

    ShareLinkFactory() {
        super(2);
    }

    @Override
    public final BucketDiffMapper invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The mappers resolve in the order FileContentDataMapper, WebContentDataMapper,
        // UserMapper. The UserMapper comes from whatever default binding exists, which in this
        // package StorageSingleton can supply.
        return new CollectionDiffMapper((FileContentDataMapper) scope.get(Reflection.getOrCreateKotlinClass(FileContentDataMapper.class), null, null), (WebContentDataMapper) scope.get(Reflection.getOrCreateKotlinClass(WebContentDataMapper.class), null, null), (UserMapper) scope.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null));
    }
}
