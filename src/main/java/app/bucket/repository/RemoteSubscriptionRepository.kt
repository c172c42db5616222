/*
 * Submits a subscriber id to the subscriptions API and reports the outcome as a
 * SubscriptionState2. On success, the response's unsortedId and mapped user info form
 * SubscriptionLinked. HTTP error responses go through the shared error mapper, and network I/O
 * failures yield Idle.
 */
package app.bucket.repository

import com.dorterel.app.data.net.api.SubscriptionsApi
import com.dorterel.app.data.net.api.body.SubscriberIdBody
import app.repository.ReceivedBucketRepository
import app.data.mapper.UserMapper
import java.io.IOException
import mapper.SubscriptionErrorMapper
import retrofit2.HttpException
import app.bucket.state.ErrorState
import app.bucket.state.SubscriptionState2

internal class RemoteSubscriptionRepository(
    private val subscriptionsApi: SubscriptionsApi,
    private val userMapping: UserMapper,
    private val spaceshipErrorMapper: SubscriptionErrorMapper,
) : ReceivedBucketRepository {
    override suspend fun submitSubscriberId(subscriberId: String): SubscriptionState2 = try {
        val response = subscriptionsApi.submitSubscriberId(SubscriberIdBody(subscriberId))
        SubscriptionState2.SubscriptionLinked(
            response.unsortedId,
            userMapping.mapLoginUserInfo(response.userInfoEntity)
        )
    } catch (e: HttpException) {
        e.toSubscriptionState()
    } catch (e: IOException) {
        SubscriptionState2.Idle.INSTANCE
    }

    /**
     * The mapper's results translate as Cancelled to Failed, Pending to Done and Succeeded to
     * Cancelled. Any other result is cast to GeneralError, and its errorCode goes into
     * SpaceshipError.
     */
    private fun HttpException.toSubscriptionState() = when (val errorState = spaceshipErrorMapper.toResult(this)) {
        is ErrorState.Cancelled -> SubscriptionState2.Failed.INSTANCE
        is ErrorState.Pending -> SubscriptionState2.Done.INSTANCE
        is ErrorState.Succeeded -> SubscriptionState2.Cancelled.INSTANCE
        else -> {
            SubscriptionState2.SpaceshipError((errorState as ErrorState.GeneralError).errorCode)
        }
    }
}
