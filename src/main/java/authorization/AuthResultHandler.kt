package authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.AuthorizationState
import app.contracts.DispatcherProvider
import com.dorterel.app.domain.model.authorization.AuthorizationData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.AuthorizationUseCase

/**
 * Takes the credentials of a successful Auth0 login to the backend. First it asks whether the
 * account needs a sync-or-expire choice; authorize then completes the sign-in, with the chosen
 * action when there was one.
 */
open class AuthResultHandler(
        private val authorizationUseCase: AuthorizationUseCase,
        private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {
    private val mutableState = MutableLiveData<AuthorizationState>()

    fun authorizationState(): LiveData<AuthorizationState> {
        return mutableState
    }

    fun onAuth0Success(credentials: AuthorizationData) {
        this.launch {
            val result = withContext(dispatchers.mainDispatcher) { authorizationUseCase.reauthorize(credentials) }
            // postValue, because the launch dispatcher need not be the main thread.
            mutableState.postValue(result)
        }
    }

    /**
     * action is "sync" or "expire" after the user's choice, and null when no choice was asked.
     */
    fun authorize(authorizationData: AuthorizationData, action: String? = null) {
        this.launch {
            val result = withContext(dispatchers.mainDispatcher) {
                authorizationUseCase.authorize(authorizationData, authorizationData.accessToken, action.orEmpty())
            }
            mutableState.postValue(result)
        }
    }
}
