/*
 * Holds one stream of user state for observers. Each load or update first posts a loading flag,
 * then runs a repository call on the IO dispatcher inside a coroutine from BaseViewModel, then
 * posts the result and clears the flag.
 */
package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.UserState
import app.bucket3.BucketListener
import app.contracts.DispatcherProvider
import app.repository.CurrentUserRepository
import app.repository.UserRepository
import com.dorterel.app.domain.model.auth.LoginUserInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel(
    private val localUserRepository: UserRepository,
    private val remoteUserRepository: CurrentUserRepository,
    private val workerManager: BucketListener,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {

    /**
     * One stream carries both results and loading flags, so observers see flag true, then the
     * result, then flag false.
     */
    private val userLiveData = MutableLiveData<UserState>()

    fun fetchUser() {
        userLiveData.value = UserState.UserLoadingFlag(true)
        launch {
            // withContext returns the repository result to the launching coroutine, so the IO work
            // stays off the thread that writes the LiveData value.
            val result = withContext(dispatchers.getIoDispatcher()) {
                remoteUserRepository.fetchUser()
            }
            userLiveData.value = result
            userLiveData.value = UserState.UserLoadingFlag(false)
        }
    }

    fun onConnectionChanged(isConnected: Boolean) {
        // Only a regained connection triggers onClose; a lost connection is ignored.
        if (isConnected) workerManager.onClose()
    }

    fun updateUsernameLocally(user: LoginUserInfo) {
        userLiveData.value = UserState.UserLoadingFlag(true)
        launch {
            val result = withContext(dispatchers.getIoDispatcher()) {
                localUserRepository.updateUser(user)
            }
            userLiveData.value = result
            userLiveData.value = UserState.UserLoadingFlag(false)
        }
    }

    fun updateUsernameRemotely(name: String) {
        userLiveData.value = UserState.UserLoadingFlag(true)
        launch {
            val result = withContext(dispatchers.getIoDispatcher()) {
                remoteUserRepository.updateUsername(name)
            }
            userLiveData.value = result
            userLiveData.value = UserState.UserLoadingFlag(false)
        }
    }

    fun refresh() = fetchUser()

    fun handleChange(user: LoginUserInfo) = updateUsernameLocally(user)

    /**
     * Callers get the read-only LiveData type and cannot post states themselves.
     */
    fun getUserState(): LiveData<UserState> = userLiveData
}
