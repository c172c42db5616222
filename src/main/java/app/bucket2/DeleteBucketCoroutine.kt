/*
 * Hands the bucket item and the deleteRemotely flag unchanged to the view model's delete use case
 * and returns nothing.
 */
package app.bucket2

import com.dorterel.app.domain.model.BucketItem

class DeleteBucketCoroutine(
    private val viewModel: BucketViewModel,
    private val item: BucketItem,
    private val deleteRemotely: Boolean
) {
    suspend fun invoke(): Unit {
        viewModel.deleteBucketUseCase.updateBucketItem(item, deleteRemotely)
    }
}
