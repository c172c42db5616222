/*
 * Signs a user in through the authorization service and, on success, saves the returned user info
 * to preferences and the supplied tokens, expiry and id to the token store. Reauthorization only
 * forwards to the service. Both paths return the service's state object unchanged, so callers
 * decide what a failure means.
 */
package usecase

import com.dorterel.app.domain.model.authorization.AuthorizationData
import app.auth2.AppPreferences
import app.auth2.AuthTokenStore
import app.repository.AuthorizationService
import app.bucket.state.AuthorizationState

class AuthorizationUseCase(
    private val authorizationRepository: AuthorizationService,
    private val preferenceManager: AppPreferences,
    private val encryptedPreferenceManager: AuthTokenStore
) {

    suspend fun authorize(
        authorizationData: AuthorizationData,
        clientID: String,
        clientSecretId: String
    ): AuthorizationState {
        val token = authorizationData.accessToken
        val response = authorizationRepository.authorize(
            token,
            clientID,
            clientSecretId
        )
        // Only a Success state causes side effects; any other state leaves stored preferences and
        // tokens untouched.
        if (response is AuthorizationState.Success) {
            preferenceManager.stopUpload()
            persistAuthorization(response, token, authorizationData)
        }
        return response
    }

    suspend fun reauthorize(authorizationData: AuthorizationData): AuthorizationState {

        val response = authorizationRepository.reauthorize(
            authorizationData
        )
        return response
    }

    private fun persistAuthorization(
        response: AuthorizationState.Success,
        token: String,
        authorizationData: AuthorizationData
    ) {
        val userInfo = response.authorizationData.userInfo
        preferenceManager.setLoginUserInfo(userInfo)
        // Tokens and expiry come from the caller's input, not from the response; only the user
        // info is taken from the response.
        encryptedPreferenceManager.accessToken= token
        encryptedPreferenceManager.refreshToken = authorizationData.refreshToken
        encryptedPreferenceManager.expiry = authorizationData.expiresAt
        encryptedPreferenceManager.userId = authorizationData.auth0IdToken
    }

}
