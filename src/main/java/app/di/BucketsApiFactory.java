/*
 * Wires a RemoteBucketsRepositoryImpl, handed out as a BucketSyncRepository, from six unqualified
 * bindings: BucketsApi, BucketDataMapper, StringSource, BucketDiffMapper, ContentItemMapper and
 * UserMapper. ShareLinkFactory in this package produces a BucketDiffMapper as a
 * CollectionDiffMapper. When that is the registered definition, one call here also resolves that
 * mapper's own three dependencies.
 */
package app.di;

import app.collection.sync.BucketDiffMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.BucketSyncRepository;

import com.dorterel.app.data.net.api.BucketsApi;

import app.bucket.repository.RemoteBucketsRepositoryImpl;

import app.content.StringSource;

import app.data.mapper.BucketDataMapper;
import app.data.mapper.ContentItemMapper;
import app.data.mapper.UserMapper;

import org.koin.core.scope.Scope;

final class BucketsApiFactory extends Lambda<BucketSyncRepository> implements Function2<Scope, xi.a_2, BucketSyncRepository> {
    /**
     * Stateless, so this single instance can be reused for every invocation.
     */
    public static final BucketsApiFactory INSTANCE = new BucketsApiFactory();

    BucketsApiFactory() {
        super(2);
    }

    @Override
    public final BucketSyncRepository invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each get runs in argument order, so if any binding is absent Koin throws at that point.
        // Dependencies resolved earlier in the list may already have been created by then.
        return new RemoteBucketsRepositoryImpl((BucketsApi) scope.get(Reflection.getOrCreateKotlinClass(BucketsApi.class), null, null), (BucketDataMapper) scope.get(Reflection.getOrCreateKotlinClass(BucketDataMapper.class), null, null), (StringSource) scope.get(Reflection.getOrCreateKotlinClass(StringSource.class), null, null), (BucketDiffMapper) scope.get(Reflection.getOrCreateKotlinClass(BucketDiffMapper.class), null, null), (ContentItemMapper) scope.get(Reflection.getOrCreateKotlinClass(ContentItemMapper.class), null, null), (UserMapper) scope.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null));
    }
}
