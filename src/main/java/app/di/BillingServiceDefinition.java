package app.di;

import app.usecase.BillingUseCase;
import app.usecase.PlanLimitsProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.repository.BucketLocalStore;
import app.repository.UserRepository;

/**
 * Builds BillingUseCase from the local bucket store, the user repository and the plan limits
 * provider. Each lookup gets a new BillingUseCase.
 */
final class BillingServiceDefinition extends Lambda<BillingUseCase> implements Function2<Scope, ParametersHolder, BillingUseCase> {
    public static final BillingServiceDefinition INSTANCE = new BillingServiceDefinition();

    BillingServiceDefinition() {
        super(2);
    }

    @Override
    public final BillingUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three by-type lookups in constructor order. PlanLimitsProvider must have an unqualified
        // binding in this container or the call throws.
        return new BillingUseCase((BucketLocalStore) factory.get(Reflection.getOrCreateKotlinClass(BucketLocalStore.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (PlanLimitsProvider) factory.get(Reflection.getOrCreateKotlinClass(PlanLimitsProvider.class), null, null));
    }
}
