/*
 * Creates a bucket with a name and description through the view model and, only on a Created
 * result, passes the new bucket to the optional private sync step; every result is returned
 * unchanged.
 */
package app.bucket2

import app.bucket.state.BucketState

class CreateBucketResultCoroutine(
    private val viewModel: BucketViewModel,
    private val name: String,
    private val description: String
) {
    suspend fun invoke(): BucketState? {
        val result = viewModel.invokeCreateBucketAndTracking(name, description)
        if (result is BucketState.Created) {
            viewModel.invokeOptionallySyncBucketPrivately(result.bucket)
        }
        return result
    }
}
