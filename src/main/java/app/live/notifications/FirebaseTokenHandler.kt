package app.live.notifications

import app.auth2.AppPreferences
import app.repository.ThumbnailRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the logic for sending the device's Firebase token to the server.
 * If the token has changed, it triggers the API call to sync the token.
 *
 * Responsibilities:
 * - Compare new token with the stored token
 * - Send token to the backend server if it's changed
 * - Store the new token upon successful API response
 *
 * Dependencies:
 * - preferenceManager: Used to store/retrieve the last synced token
 * - firebaseTokenRepository: Used to make the call to sync the token
 */
class FirebaseTokenHandler(
    private val preferenceManager: AppPreferences,
    private val firebaseTokenRepository: ThumbnailRepository,
) {

    /**
     * Checks if the new Firebase token is different from the stored one.
     *
     * @param token The newly obtained Firebase token.
     * @return True if the token is not blank and different from the previously sent one.
     */
    private fun isTokenChanged(token: String): Boolean {
        // Blank tokens are never sent, and a token equal to lastSyncToken is skipped, so repeated
        // calls with the same value make no request.
        return token.isNotBlank() &&
                token != preferenceManager.lastSyncToken
    }

    /**
     * Sends the token to the server only if it has changed since the last sync.
     * If the API call succeeds, the new token is stored in preferences.
     *
     * @param firebaseToken The Firebase token to send.
     */
    fun handleToken(token: String) = sendTokenToServer(token)

    fun sendTokenToServer(firebaseToken: String) {
        if (isTokenChanged(firebaseToken)) {
            // Each call creates its own scope, so the request is not cancelled with any screen or
            // component.
            CoroutineScope(Dispatchers.Main).launch {
                val response = firebaseTokenRepository.sendFirebaseToken(firebaseToken)
                // On failure nothing is stored, so a later call with the same token sends it
                // again.
                if (response.isSuccessful()) {
                    preferenceManager.setLastSyncToken(firebaseToken)
                }
            }
        }
    }
}
