/*
 * Forwards a bucket's local id, online id, new name and new description to the view model's edit
 * use case and returns the state it produces, which may be null.
 */
package app.bucket2

import app.bucket.state.BucketState

class EditBucketCoroutine(
    private val viewModel: BucketViewModel,
    private val localId: String,
    private val onlineId: String,
    private val name: String,
    private val description: String
) {
    suspend fun invoke(): BucketState? {
        return viewModel.editBucketUseCase.editBucketNameAndDescription(
            localId,
            onlineId,
            name,
            description
        )
    }
}
