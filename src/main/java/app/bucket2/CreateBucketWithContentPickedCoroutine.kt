/*
 * Creates a bucket by name alone, then turns a Created result into CreatedWithContentPicked, which
 * carries the new bucket and the content pick; any other result, null included, is returned
 * unchanged.
 */
package app.bucket2

import app.bucket.state.BucketState
import app.bucket.state.ContentPick

class CreateBucketWithContentPickedCoroutine(
    private val viewModel: BucketViewModel,
    private val name: String,
    private val contentPick: ContentPick
) {
    suspend fun invoke(): BucketState? {
        val result = viewModel.invokeCreateBucketAndTracking(name)
        return if (result is BucketState.Created) {
            BucketState.CreatedWithContentPicked(result.bucket, contentPick)
        } else {
            result
        }
    }
}
