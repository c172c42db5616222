/*
 * Creates a UrlDownloader, offered as a TokenProvider, from two a0_2 instances told apart only by
 * their Koin qualifiers.
 */
package app.di;

import app.bucket.repository.UrlDownloader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.TokenProvider;

import ph.a0_2;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class OkHttpClientFactory extends Lambda<TokenProvider> implements Function2<Scope, xi.a_2, TokenProvider> {
    /**
     * No fields, so one instance serves every lookup.
     */
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    OkHttpClientFactory() {
        super(2);
    }

    @Override
    public final TokenProvider invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both arguments have the type a0_2, so swapping the okHttpBucketRedirect and okHttp
        // qualifiers would still compile but hand each constructor parameter the other instance.
        return new UrlDownloader((a0_2) scope.get(Reflection.getOrCreateKotlinClass(a0_2.class), QualifierKt.named("okHttpBucketRedirect"), null), (a0_2) scope.get(Reflection.getOrCreateKotlinClass(a0_2.class), QualifierKt.named("okHttp"), null));
    }
}
