/*
 * Submits a subscriber id and publishes the outcome as LiveData. subscribe stores a non-blank id
 * as the account name and then launches a coroutine. That coroutine posts Loading(true), runs the
 * use case on the IO dispatcher, clears stored user data on SubscriptionLinked, and publishes the
 * result followed by Loading(false).
 */
package app.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.AppPreferences
import app.base.BaseViewModel
import app.bucket.state.SubscriptionState2
import app.contracts.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.SubscriptionUseCase

class SubscriptionViewModel(
    private val subscriptionUseCase: SubscriptionUseCase,
    private val preferenceManager: AppPreferences,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {

    private val statusData = MutableLiveData<SubscriptionState2>()

    fun subscribe(subscriberId: String) {
        // Blank or empty ids are dropped silently: nothing is stored, no request starts, and
        // statusData stays unchanged.
        subscriberId.takeIf { it.isNotBlank() }
            ?.also { preferenceManager.setAccountName(it) }
            ?.run { submitSubscriptionToken(this) }
    }

    fun getStatusData(): LiveData<SubscriptionState2> = statusData

    /**
     * Only SubscriptionLinked triggers clearing; every other state passes through untouched.
     */
    private fun handleResult(result: SubscriptionState2) {
        (result as? SubscriptionState2.SubscriptionLinked)?.run {
            preferenceManager.clearUserData()
        }
    }

    private fun submitSubscriptionToken(accountId: String) {
        launch {
            statusData.postValue(SubscriptionState2.Loading(true))
            // The use-case call runs on the IO dispatcher; the code after it resumes on the
            // launching dispatcher.
            withContext(dispatchers.getIoDispatcher()) {
                subscriptionUseCase.submitSubscriberId(accountId)
            }.also { result ->
                handleResult(result)
                // Set after handleResult, so stored user data is already cleared when observers
                // see SubscriptionLinked. The launch runs on the main thread (getMainDispatcher).
                statusData.value = result
            }
            // Loading(false) is set last, after the result, on every completed call.
            statusData.value = SubscriptionState2.Loading(false)
        }
    }
}
