/*
 * Builds a SubscriptionUseCase from the ReceivedBucketRepository and the BucketLocalStore that
 * scope.g returns, passed in that order. SubscriptionRepositoryDefinition is the definition here
 * that yields a ReceivedBucketRepository, so its constructor arguments decide what this use case
 * receives.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.BucketLocalStore;
import app.repository.ReceivedBucketRepository;

import usecase.SubscriptionUseCase;

import zg.p_2;

final class SettingsRepositoryDefinition extends m_2<SubscriptionUseCase> implements p_2<aj.a_2, xi.a_2, SubscriptionUseCase> {
    public static final SettingsRepositoryDefinition INSTANCE = new SettingsRepositoryDefinition();

    SettingsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionUseCase invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new SubscriptionUseCase((ReceivedBucketRepository) scope.g(s_2.b(ReceivedBucketRepository.class), null, null), (BucketLocalStore) scope.g(s_2.b(BucketLocalStore.class), null, null));
    }
}
