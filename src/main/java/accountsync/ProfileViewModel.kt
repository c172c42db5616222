package accountsync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.ToggleState
import app.contracts.DispatcherProvider
import kotlinx.coroutines.launch
import usecase.PasswordLoader

/**
 * Password reset for the account screen. The state goes Loading(true), then the reset result
 * (Done, Reset or Idle), then Loading(false).
 */
class ProfileViewModel(
    private val passwordLoader: PasswordLoader,
    dispatchers: DispatcherProvider,
) : BaseViewModel(dispatchers) {

    private val toggleState = MutableLiveData<ToggleState>()

    fun getToggleState(): LiveData<ToggleState> = toggleState

    fun requestPasswordReset() {
        // The view model's scope runs on the main thread (getMainDispatcher), so each state
        // is set and reaches the observer (a posted value keeps only the last).
        launch {
            toggleState.value = ToggleState.Loading(true)
            toggleState.value = passwordLoader.getPassword()
            toggleState.value = ToggleState.Loading(false)
        }
    }
}
