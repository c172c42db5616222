/*
 * Assembles a RemoteBucketFromUrlUseCase from an HttpTextFetcher, a BucketRepository, a
 * BucketSyncRepository and a UrlExtractor, all unqualified Koin bindings. In this package,
 * ResponseParserFactory builds an HttpTextFetcher and BucketsApiFactory builds a
 * BucketSyncRepository. When those are the registered definitions, one call here sets off both of
 * their lookup chains.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.BucketRepository;
import app.repository.BucketSyncRepository;

import usecase.HttpTextFetcher;
import usecase.RemoteBucketFromUrlUseCase;

import app.content.UrlExtractor;

import org.koin.core.scope.Scope;

final class ConnectionFactory extends Lambda<RemoteBucketFromUrlUseCase> implements Function2<Scope, xi.a_2, RemoteBucketFromUrlUseCase> {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory();

    ConnectionFactory() {
        super(2);
    }

    @Override
    public final RemoteBucketFromUrlUseCase invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right, so the chain behind HttpTextFetcher runs first. A
        // failure anywhere aborts construction before the use case exists.
        return new RemoteBucketFromUrlUseCase((HttpTextFetcher) scope.get(Reflection.getOrCreateKotlinClass(HttpTextFetcher.class), null, null), (BucketRepository) scope.get(Reflection.getOrCreateKotlinClass(BucketRepository.class), null, null), (BucketSyncRepository) scope.get(Reflection.getOrCreateKotlinClass(BucketSyncRepository.class), null, null), (UrlExtractor) scope.get(Reflection.getOrCreateKotlinClass(UrlExtractor.class), null, null));
    }
}
