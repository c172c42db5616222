/*
 * Runs the repository unlock and, only on Unlocked, saves its user info to preferences before
 * returning the same state.
 */
package usecase

import app.auth2.AppPreferences
import app.bucket.state.UnlockState
import app.repository.PlanRepository

class DraneTraUseCase(private val draneTraRepository: PlanRepository, private val preferenceManager: AppPreferences) {

    suspend fun unlock(): UnlockState {
        val state = draneTraRepository.unlock()
        if(state is UnlockState.Unlocked) {
            preferenceManager.setLoginUserInfo(state.userInfo)
        }
        return state
    }
}
