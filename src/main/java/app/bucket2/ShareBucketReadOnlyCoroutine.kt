/*
 * When the item is a synced bucket whose share URL is not empty, sets a ShareReadOnly state and
 * marks the bucket synced; in every other case, it asks the worker manager to sync the bucket
 * instead.
 */
package app.bucket2

import app.bucket.state.BucketState
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem

class ShareBucketReadOnlyCoroutine(
    private val item: BucketItem,
    private val viewModel: BucketViewModel
) {
    fun invoke(): Unit {
        if (item is BucketSyncedItem && item.shareUrl.isNotEmpty()) {
            viewModel.stateLiveData.value = BucketState.ShareReadOnly(item)
            viewModel.workerManager.markSynced(item)
        } else {
            viewModel.workerManager.syncBucket(item)
        }
    }
}
