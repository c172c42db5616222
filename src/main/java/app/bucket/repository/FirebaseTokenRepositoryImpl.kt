/*
 * Submits a push token to the server and reports the outcome as an ApiResponse instead of
 * throwing.
 */
package app.bucket.repository

import yc.Logger2
import app.model.ApiResponse
import app.repository.ThumbnailRepository
import com.dorterel.app.data.net.api.FirebaseTokenApi
import com.dorterel.app.data.net.entities.FirebaseTokenEntity

class FirebaseTokenRepositoryImpl(
    private val api: FirebaseTokenApi,
    private val logger: Logger2
) : ThumbnailRepository {

    override suspend fun sendFirebaseToken(token: String): ApiResponse {
        return try {
            // The result is ApiResponse(true) only when the response's e() returns true. Otherwise
            // it is ApiResponse(false), and nothing is logged.
            api.submitFirebaseToken(FirebaseTokenEntity(token))
                .takeIf { it.e() }
                ?.let { ApiResponse(true) }
                ?: ApiResponse(false)
        } catch (exception: Throwable) {
            logger.logError("Error submitting token to server", exception)
            ApiResponse(false)
        }
    }

}
