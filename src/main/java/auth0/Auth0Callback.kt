package auth0

import app.auth.AuthenticationCallback
import app.auth.AuthorizationResult

/**
 * An AuthenticationCallback that gets the login outcome as an Auth0Result.
 */
interface Auth0Callback : AuthenticationCallback {
    fun onResult(auth0Result: Auth0Result)

    override fun onResult(result: AuthorizationResult) {
        onResult(Auth0Result.from(result))
    }
}
