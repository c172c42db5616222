/*
 * Calls the remote authorization API and turns each outcome into an AuthorizationState. Both
 * public calls run inside executeSpaceshipCall. It logs HTTP error responses and network I/O
 * failures as non-fatal. HTTP errors then go through the error mapper, and I/O failures become
 * Cancelled.
 */
package app.bucket.repository

import com.dorterel.app.data.net.api.SpaceshipAuthorizationApi
import com.dorterel.app.data.net.api.body.AuthorizationBody
import com.dorterel.app.data.net.api.body.SyncOrExpireActionBody
import com.dorterel.app.domain.model.authorization.AuthorizationData
import app.repository.AuthorizationService
import app.data.mapper.AuthorizationMapper
import java.io.IOException
import yc.Logger2
import mapper.SubscriptionErrorMapper
import retrofit2.HttpException
import app.bucket.state.AuthorizationState
import app.bucket.state.ErrorState

internal class RemoteAuthorizationRepository(
    private val spaceshipAuthorizationApi: SpaceshipAuthorizationApi,
    private val authorizationDataMapper: AuthorizationMapper,
    private val spaceshipErrorMapper: SubscriptionErrorMapper,
    private val nonFatalLogger: Logger2
) : AuthorizationService {

    override suspend fun authorize(
        username: String,
        accessToken: String,
        password: String
    ): AuthorizationState = executeSpaceshipCall {
        // A non-blank access token replaces the subscriber id in the body, while a blank or
        // whitespace-only token leaves the body as built from username and password.
        val response = spaceshipAuthorizationApi.authorize(
            AuthorizationBody(username, password)
                .copyWithAccessToken(accessToken)
        )
        AuthorizationState.Success(authorizationDataMapper.mapAuthorizationResponse(response))
    }

    override suspend fun reauthorize(authorizationData: AuthorizationData): AuthorizationState = executeSpaceshipCall {
        val response = spaceshipAuthorizationApi.isSyncOrExpireActionNeeded(SyncOrExpireActionBody(authorizationData.accessToken))
        // The input data is returned unchanged alongside the mapper's verdict on the
        // sync-or-expire response.
        AuthorizationState.ConflictCheck(
            authorizationDataMapper.isPromptSyncExpire(response),
            authorizationData
        )
    }

    /**
     * Only HttpException and IOException are caught here. Any other exception thrown by block
     * propagates to the caller, including coroutine cancellation.
     */
    private suspend fun executeSpaceshipCall(block: suspend () -> AuthorizationState): AuthorizationState = try {
        block()
    } catch (e: HttpException) {
        nonFatalLogger.log("Spaceship authorization call exception", e)
        e.toSpaceshipState()
    } catch (e: IOException) {
        nonFatalLogger.log("Spaceship authorization call exception", e)
        AuthorizationState.Cancelled.INSTANCE
    }

    private fun AuthorizationBody.copyWithAccessToken(
        accessToken: String
    ): AuthorizationBody {
        return if (accessToken.isNotBlank()) {
            copy(subscriberId = accessToken)
        } else {
            this
        }
    }

    /**
     * The error mapper's results are translated as follows: Cancelled becomes Empty, Pending
     * becomes Dismissed and Succeeded becomes Idle. Any other result is cast to GeneralError, and
     * its errorCode is carried in SpaceshipError.
     */
    private fun HttpException.toSpaceshipState() = when (val errorState = spaceshipErrorMapper.toResult(this)) {
        is ErrorState.Cancelled -> AuthorizationState.Empty.INSTANCE
        is ErrorState.Pending -> AuthorizationState.Dismissed.INSTANCE
        is ErrorState.Succeeded -> AuthorizationState.Idle.INSTANCE
        else -> {
            AuthorizationState.SpaceshipError((errorState as ErrorState.GeneralError).errorCode)
        }
    }
}
