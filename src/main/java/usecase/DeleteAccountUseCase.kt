/*
 * Deletes the account through the repository and, only when the result is Ready, clears local
 * authentication, plain preferences and encrypted credentials. Any other result is passed back
 * unchanged with nothing cleared.
 */
package usecase

import app.auth2.AppPreferences
import app.auth2.AuthTokenStore
import app.bucket.state.SpaceshipState
import app.repository.AccountActions
import app.repository.AuthStore

class DeleteAccountUseCase(
    private val accountRepository: AccountActions,
    private val authenticationRepository: AuthStore,
    private val encryptedPreferenceManager: AuthTokenStore,
    private val preferenceManager: AppPreferences,
) {
    /**
     * Clears the cache, the last sync token and the account-syncing flag.
     */
    private fun clearPreferences() {
        preferenceManager.clearCache()
        preferenceManager.setLastSyncToken("")
        preferenceManager.setAccountSyncingDone(false)
    }

    /**
     * Overwrites the stored refresh token, user id and email in the encrypted store.
     */
    private fun clearEncryptedPreferences() {
        encryptedPreferenceManager.setRefreshToken("")
        encryptedPreferenceManager.setUserId("")
        encryptedPreferenceManager.setEmail("")
    }

    suspend fun deleteAccount(): SpaceshipState {
        return when (val result = accountRepository.deleteAccount()) {
            is SpaceshipState.Ready -> {
                // The auth store is cleared before both preference stores; the caller receives the
                // same Ready object the repository returned.
                authenticationRepository.clearAuth()
                clearPreferences()
                clearEncryptedPreferences()
                result
            }
            else -> result
        }
    }
}
