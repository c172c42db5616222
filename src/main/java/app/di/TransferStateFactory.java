/*
 * Builds a DuplicateContentUseCase from a StringSource, a BucketRepositoryUseCase and a
 * ContentItemUpdater, each an unqualified Koin binding.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import usecase.BucketRepositoryUseCase;
import usecase.ContentItemUpdater;
import usecase.DuplicateContentUseCase;

import app.content.StringSource;

import org.koin.core.scope.Scope;

final class TransferStateFactory extends Lambda<DuplicateContentUseCase> implements Function2<Scope, xi.a_2, DuplicateContentUseCase> {
    /**
     * The lambda has no state, so one instance is reused.
     */
    public static final TransferStateFactory INSTANCE = new TransferStateFactory();

    TransferStateFactory() {
        super(2);
    }

    @Override
    public final DuplicateContentUseCase invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // StringSource is fetched first, and BucketsApiFactory requests it too. When
        // BucketRepositoryUseCase comes from TransferServiceFactory, resolving it here also pulls
        // in its local store, file repository and user repository.
        return new DuplicateContentUseCase((StringSource) scope.get(Reflection.getOrCreateKotlinClass(StringSource.class), null, null), (BucketRepositoryUseCase) scope.get(Reflection.getOrCreateKotlinClass(BucketRepositoryUseCase.class), null, null), (ContentItemUpdater) scope.get(Reflection.getOrCreateKotlinClass(ContentItemUpdater.class), null, null));
    }
}
