/*
 * Wraps the unqualified TokenProvider in a new HttpTextFetcher. In this package,
 * OkHttpClientFactory supplies a TokenProvider as a UrlDownloader, and ConnectionFactory consumes
 * the HttpTextFetcher.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.TokenProvider;

import usecase.HttpTextFetcher;

import org.koin.core.scope.Scope;

final class ResponseParserFactory extends Lambda<HttpTextFetcher> implements Function2<Scope, xi.a_2, HttpTextFetcher> {
    /**
     * Stateless, shared instance.
     */
    public static final ResponseParserFactory INSTANCE = new ResponseParserFactory();

    ResponseParserFactory() {
        super(2);
    }

    @Override
    public final HttpTextFetcher invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // One lookup feeds the only constructor argument; if no TokenProvider is bound, Koin
        // throws here.
        return new HttpTextFetcher((TokenProvider) scope.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null));
    }
}
