/*
 * Constructs an EnrichContentUseCaseImpl, typed as ContentExecutor, from the ContentRefresher and
 * the FileContentRepository found in the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.FileContentRepository;

import app.content.ContentRefresher;

import usecase.ContentExecutor;
import usecase.EnrichContentUseCaseImpl;

import org.koin.core.scope.Scope;

final class NotificationFactory extends Lambda<ContentExecutor> implements Function2<Scope, xi.a_2, ContentExecutor> {
    /**
     * Stateless lambda, so one instance is shared.
     */
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    NotificationFactory() {
        super(2);
    }

    @Override
    public final ContentExecutor invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ContentRefresher is fetched before FileContentRepository. Both are unqualified, so the
        // default binding of each type is used, and an absent one makes Koin throw before the use
        // case is created.
        return new EnrichContentUseCaseImpl((ContentRefresher) scope.get(Reflection.getOrCreateKotlinClass(ContentRefresher.class), null, null), (FileContentRepository) scope.get(Reflection.getOrCreateKotlinClass(FileContentRepository.class), null, null));
    }
}
