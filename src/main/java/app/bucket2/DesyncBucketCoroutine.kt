/*
 * Returns the state produced when the view model's desync use case runs locally on the bucket.
 */
package app.bucket2

import app.bucket.state.BucketState
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem

class DesyncBucketCoroutine(
    private val viewModel: BucketViewModel,
    private val item: BucketItem
) {
    suspend fun invoke(): BucketState? {
        // The cast throws ClassCastException unless item is a BucketSyncedItem.
        return viewModel.desyncUseCase.desyncBucketAndItsContentLocally(item as BucketSyncedItem)
    }
}
