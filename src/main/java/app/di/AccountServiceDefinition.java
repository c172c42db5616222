/*
 * Supplies the Koin container with a JoinCollaborativeBucketUseCase. invoke receives the resolving
 * Scope and the lookup parameters. It resolves a BucketSyncRepository and then a
 * FileContentRepository from that scope by type, and passes them to the use case constructor in
 * that order.
 */
package app.di;

import app.repository.BucketSyncRepository;
import app.repository.FileContentRepository;

import usecase.JoinCollaborativeBucketUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds JoinCollaborativeBucketUseCase, pairing the bucket sync repository with the file content
 * repository. Each lookup gets a new instance.
 */
final class AccountServiceDefinition extends Lambda<JoinCollaborativeBucketUseCase> implements Function2<Scope, ParametersHolder, JoinCollaborativeBucketUseCase> {
    /**
     * invoke keeps no state between calls, so this one shared instance can serve every lookup.
     */
    public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

    AccountServiceDefinition() {
        // The value 2 passed to Lambda is the arity of invoke: the scope and the parameters
        // holder.
        super(2);
    }

    @Override
    public final JoinCollaborativeBucketUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so each type needs an unqualified
        // binding. If either is missing, get throws before the use case is built.
        return new JoinCollaborativeBucketUseCase((BucketSyncRepository) factory.get(Reflection.getOrCreateKotlinClass(BucketSyncRepository.class), null, null), (FileContentRepository) factory.get(Reflection.getOrCreateKotlinClass(FileContentRepository.class), null, null));
    }
}
