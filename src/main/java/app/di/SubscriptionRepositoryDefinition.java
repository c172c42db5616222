/*
 * Builds the ReceivedBucketRepository as a RemoteSubscriptionRepository from SubscriptionsApi,
 * UserMapper and SubscriptionErrorMapper, taken from scope.g by class in that order.
 * SettingsRepositoryDefinition asks the scope for this same ReceivedBucketRepository type.
 * UserMapper is also read by TransferRepositoryDefinition2.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.bucket.repository.RemoteSubscriptionRepository;
import app.data.mapper.UserMapper;
import app.repository.ReceivedBucketRepository;

import com.dorterel.app.data.net.api.SubscriptionsApi;

import mapper.SubscriptionErrorMapper;

import zg.p_2;

final class SubscriptionRepositoryDefinition extends m_2<ReceivedBucketRepository> implements p_2<aj.a_2, xi.a_2, ReceivedBucketRepository> {
    public static final SubscriptionRepositoryDefinition INSTANCE = new SubscriptionRepositoryDefinition();

    SubscriptionRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ReceivedBucketRepository invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new RemoteSubscriptionRepository((SubscriptionsApi) scope.g(s_2.b(SubscriptionsApi.class), null, null), (UserMapper) scope.g(s_2.b(UserMapper.class), null, null), (SubscriptionErrorMapper) scope.g(s_2.b(SubscriptionErrorMapper.class), null, null));
    }
}
