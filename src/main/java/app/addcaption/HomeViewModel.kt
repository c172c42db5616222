/*
 * Decides whether to show the feedback dialog by running the password check on the IO dispatcher,
 * then sets the result on a one-shot live event on the main dispatcher.
 */
package app.addcaption

import app.base.BaseViewModel
import app.contracts.DispatcherProvider
import app.ui.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.PasswordChecker

class HomeViewModel(
    private val shouldShowAppFeedbackDialogUseCase: PasswordChecker,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {

    fun shouldShowAppFeedbackDialog(): SingleLiveEvent<Boolean> {
        val shouldShow = SingleLiveEvent<Boolean>()
        launch(dispatchers.mainDispatcher) {
            val shouldShowFeedback = withContext(dispatchers.ioDispatcher) {
                shouldShowAppFeedbackDialogUseCase.hasPassword()
            }
            shouldShow.value = shouldShowFeedback
        }
        // The event is returned empty; observers receive the value once the coroutine finishes.
        return shouldShow
    }
}
