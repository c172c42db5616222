package dranetra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.UnlockState
import app.contracts.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.DraneTraUseCase

class DraneTraViewModel(
        private val draneTraUseCase: DraneTraUseCase,
        private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {
    private val mutableState = MutableLiveData<UnlockState>()

    /**
     * Unlock runs on the main dispatcher. The state is set to Loading(true), then the result, then
     * Loading(false).
     */
    fun checkDraneTra() {
        this.launch {
            mutableState.value = UnlockState.Loading(true)
            val result = withContext(dispatchers.mainDispatcher) { draneTraUseCase.unlock() }
            mutableState.value = result
            mutableState.value = UnlockState.Loading(false)
        }
    }

    /**
     * Only an Unlocked result reaches observers. Other results leave the state as it was, and no
     * loading state is emitted.
     */
    fun checkDraneTraIgnoringResultsOtherThanSuccess() {
        this.launch {
            val result = withContext(dispatchers.mainDispatcher) { draneTraUseCase.unlock() }
            if (result is UnlockState.Unlocked) {
                mutableState.value = result
            }
        }
    }

    // The sales screen's name: the unlock check for a Pro pass.
    fun openPaywall() = checkDraneTra()

    fun getState(): LiveData<UnlockState> {
        return mutableState
    }
}
