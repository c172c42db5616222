/*
 * Signs the user out. performSignOut asks the account repository to sign out and, only when that
 * yields SpaceshipState.Idle, clears stored auth, both preference stores and the local teams
 * before returning that same state. signOut on its own wipes only the two preference stores.
 */
package usecase

import app.auth2.AppPreferences
import app.auth2.AuthTokenStore
import app.bucket.state.SpaceshipState
import app.repository.AccountActions
import app.repository.AuthStore
import app.repository.TeamRepository

class SignOutUseCase(
   private val accountRepository: AccountActions,
   private val authenticationRepository: AuthStore,
   private val localTeamsRepository: TeamRepository,
   private val encryptedPreferenceManager: AuthTokenStore,
   private val preferenceManager: AppPreferences,
) {

   private fun clearPreferences(){
      preferenceManager.apply {
         clearCache()
         setLastSyncToken("")
         setAccountSyncingDone(false)
      }
   }

   private fun clearEncryptedPreferences(){
      encryptedPreferenceManager.apply {
         setRefreshToken("")
         setUserId("")
         setEmail("")
      }
   }

   fun signOut() {
      clearPreferences()
      clearEncryptedPreferences()
   }

   suspend fun performSignOut(): SpaceshipState {
      val validateLoginComponent = accountRepository.signOut()

      // Any state other than Idle leaves all local data untouched and is handed back to the caller
      // as it is.
      when (validateLoginComponent) {
         is SpaceshipState.Idle -> {
            authenticationRepository.clearAuth()
            signOut()
            localTeamsRepository.clearTeams()
         }

         else -> {}
      }

      return validateLoginComponent
   }
}
