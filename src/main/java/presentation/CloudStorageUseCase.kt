/*
 * Runs sign-out and account deletion for a ViewModel and publishes progress and results through
 * `state` LiveData. `performAction` sets Loading(true), runs its block on the IO dispatcher,
 * cleans local content when the result is Idle or Ready, then publishes the result followed by
 * Loading(false). `performCleanRemoteContent` follows the same order but always publishes Done.
 */
package presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.SpaceshipState
import app.bucket3.BucketListener
import app.content.ResumableTask
import app.contracts.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.DeleteAccountUseCase
import usecase.SignOutUseCase

open class CloudStorageUseCase(
    private val signOutUseCase: SignOutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val signOutCleaner: ResumableTask,
    private val workerManager: BucketListener,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel(dispatchers) {
    private val _state = MutableLiveData<SpaceshipState>()
    val state: LiveData<SpaceshipState> get() = _state

    private suspend fun cleanRemoteContentFromDevice() = withContext(dispatchers.getIoDispatcher()) {
        signOutCleaner.execute()
    }

    fun performCleanRemoteContent() {
        // Loading(true) is set before launching, so observers see it even before the coroutine
        // starts.
        _state.value = SpaceshipState.Loading(true)
        launch {
            cleanRemoteContentFromDevice()
            // Done is published before Loading(false), so observers get the result first.
            _state.value = SpaceshipState.Done.INSTANCE
            _state.value = SpaceshipState.Loading(false)
        }
    }

    private fun performAction(action: suspend () -> SpaceshipState) {
        _state.value = SpaceshipState.Loading(true)
        launch {
            // The whole action block runs on the IO dispatcher, including the worker-manager
            // calls.
            val result = withContext(dispatchers.getIoDispatcher()) {
               action()
            }
            // For Idle or Ready results, local content is cleaned before the result is published.
            if (isBlockingState(result)) {
                cleanRemoteContentFromDevice()
            }
            _state.value = result
            _state.value = SpaceshipState.Loading(false)
        }
    }

    private fun isBlockingState(spaceshipState: SpaceshipState): Boolean {
        return spaceshipState is SpaceshipState.Idle || spaceshipState is SpaceshipState.Ready
    }

    private fun cancelWorkers() {
        workerManager.onRetry()
    }

    fun deleteAccount() {
        performAction {
            // The worker-manager calls happen before the use case, inside the same IO block.
            cancelWorkers()
            workerManager.onSelect()
            deleteAccountUseCase.deleteAccount()
        }
    }

    fun isInProgress(): Boolean {
        return workerManager.isLoading()
    }


    fun signOut() {
        performAction {
            cancelWorkers()
            workerManager.onSelect()
            signOutUseCase.performSignOut()
        }
    }
}
