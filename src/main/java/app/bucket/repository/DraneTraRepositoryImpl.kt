/*
 * Turns one remote unlock call into an UnlockState, so callers get a value instead of an exception
 * for HTTP and I/O failures. A successful body goes through the authorization mapper before being
 * wrapped as Unlocked, and any other exception type propagates.
 */
package app.bucket.repository

import app.bucket.state.UnlockState
import app.data.mapper.AuthorizationMapper
import app.repository.PlanRepository
import com.dorterel.app.data.net.api.DraneTraApi
import mapper.HttpErrorMapper
import retrofit2.HttpException
import java.io.IOException

internal class DraneTraRepositoryImpl(
    private val draneTraApi: DraneTraApi,
    private val authDataMapper: AuthorizationMapper,
    private val draneTraErrorParser: HttpErrorMapper,
) : PlanRepository {
    override suspend fun unlock(): UnlockState =
        try {
            // HTTP error replies are converted by draneTraErrorParser; network failures give
            // Cancelled rather than an error.
            UnlockState.Unlocked(authDataMapper.mapDraneTraResponse(draneTraApi.unlock()))
        } catch (httpErr: HttpException) {
            // The try is an expression of type UnlockState, so whatever toError returns is handed
            // back to the caller as the state.
            draneTraErrorParser.toError(httpErr)
        } catch (e: IOException) {
            UnlockState.Cancelled.INSTANCE
        }
}
