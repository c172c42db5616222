package auth0

import app.auth.AuthorizationResult
import com.dorterel.app.domain.model.authorization.AuthorizationData

/**
 * Outcome of an Auth0 login as the home screen handles it. Success carries the credentials that
 * Auth0Authenticator took from Auth0.
 */
sealed class Auth0Result {
    data class Success(val credentials: AuthorizationData) : Auth0Result()

    object Offline : Auth0Result()

    object Error : Auth0Result()

    object Cancelled : Auth0Result()

    companion object {
        fun from(result: AuthorizationResult): Auth0Result = when (result) {
            is AuthorizationResult.Success -> Success(result.authorizationData)
            is AuthorizationResult.NetworkFailure -> Offline
            is AuthorizationResult.Cancelled -> Cancelled
            else -> Error
        }
    }
}
