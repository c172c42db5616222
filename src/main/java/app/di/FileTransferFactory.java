/*
 * Produces a BucketsPreviewsUseCaseImpl, typed as BucketPreviewRepository, from the
 * BucketRepositoryUseCase and FileContentRepository bindings.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.FileContentRepository;

import usecase.BucketPreviewRepository;
import usecase.BucketRepositoryUseCase;
import usecase.BucketsPreviewsUseCaseImpl;

import org.koin.core.scope.Scope;

final class FileTransferFactory extends Lambda<BucketPreviewRepository> implements Function2<Scope, xi.a_2, BucketPreviewRepository> {
    /**
     * No fields, so this one instance serves every call.
     */
    public static final FileTransferFactory INSTANCE = new FileTransferFactory();

    FileTransferFactory() {
        super(2);
    }

    @Override
    public final BucketPreviewRepository invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // BucketRepositoryUseCase is resolved first. If it comes from TransferServiceFactory, that
        // object asks for its own FileContentRepository, so one call here looks that type up
        // twice.
        return new BucketsPreviewsUseCaseImpl((BucketRepositoryUseCase) scope.get(Reflection.getOrCreateKotlinClass(BucketRepositoryUseCase.class), null, null), (FileContentRepository) scope.get(Reflection.getOrCreateKotlinClass(FileContentRepository.class), null, null));
    }
}
