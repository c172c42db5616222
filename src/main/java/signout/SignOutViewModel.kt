package signout

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.bucket.state.SpaceshipState
import app.bucket3.BucketListener
import app.content.ResumableTask
import app.contracts.DispatcherProvider
import presentation.CloudStorageUseCase
import state.SignOutState
import usecase.DeleteAccountUseCase
import usecase.SignOutUseCase

/**
 * The settings screen's view of the account view model: sign-out results as SignOutState.
 */
class SignOutViewModel(
    signOutUseCase: SignOutUseCase,
    deleteAccountUseCase: DeleteAccountUseCase,
    signOutCleaner: ResumableTask,
    workerManager: BucketListener,
    dispatchers: DispatcherProvider,
) : CloudStorageUseCase(signOutUseCase, deleteAccountUseCase, signOutCleaner, workerManager, dispatchers) {

    // Loading states map to null, which the screen's observer drops.
    private val signOutState: LiveData<SignOutState?> = Transformations.map(state) {
        when (it) {
            is SpaceshipState.Idle -> SignOutState.SignedOut.INSTANCE
            // The repository reports a network failure as Cancelled.
            is SpaceshipState.Cancelled -> SignOutState.Offline.INSTANCE
            is SpaceshipState.SpaceshipError -> SignOutState.Error.INSTANCE
            else -> null
        }
    }

    fun getSignOutState(): LiveData<SignOutState?> = signOutState

    fun hasUploadsInProgress(): Boolean = isInProgress()
}
