/*
 * Drives subscription offers and purchases through one LiveData stream of subscription states.
 * Each action runs in a view-model coroutine, switches to the IO dispatcher only for the
 * repository call, and brackets the result between a loading flag set true and then false.
 */
package app.sales

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.SubscriptionState.LoadingOffers
import app.bucket.state.SubscriptionState.Loading
import app.bucket.state.SubscriptionState
import app.contracts.DispatcherProvider
import app.repository.BillingRepository
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaleViewModel(
    private val purchaseRepository: BillingRepository,
    private val dispatcher: DispatcherProvider,
) : BaseViewModel(dispatcher) {
    private val _results = MutableLiveData<SubscriptionState>()

    val results: LiveData<SubscriptionState>
        get() = _results

    fun loadOffers() {
        launch {
            _results.value = LoadingOffers(true)
            val offers = withContext(dispatcher.getIoDispatcher()) {
                purchaseRepository.getOffers()
            }
            _results.value = offers
            // Setting the flag to false after the offers makes the flag, not the offers, the
            // stream's latest value.
            _results.value = LoadingOffers(false)
        }
    }

    fun subscribe(activity: Activity, packageOffer: Package) {
        launch {
            _results.value = Loading(true)
            val purchaseResult = withContext(dispatcher.getIoDispatcher()) {
                purchaseRepository.purchase(activity, packageOffer)
            }
            _results.value = purchaseResult
            // As with offers, this flag replaces the purchase result as the latest value.
            _results.value = Loading(false)
        }
    }
}
