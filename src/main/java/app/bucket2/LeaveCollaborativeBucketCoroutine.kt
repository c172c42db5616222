/*
 * Moves a collaborative bucket's content to the destination, then passes the bucket to the delete
 * use case with deleteRemotely set to false.
 */
package app.bucket2

import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem

class LeaveCollaborativeBucketCoroutine(
    private val viewModel: BucketViewModel,
    private val item: BucketItem,
    private val destination: String
) {
    suspend fun invoke(): Unit {
        // The cast throws unless item is a BucketSyncedItem, and it does so before any content is
        // moved.
        viewModel.leaveCollaborativeBucketUseCase.moveContent(
            item.localId,
            (item as BucketSyncedItem).onlineId,
            destination
        )
        viewModel.deleteBucketUseCase.updateBucketItem(item, false)
    }
}
