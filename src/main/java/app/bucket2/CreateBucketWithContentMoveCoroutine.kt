/*
 * Creates a bucket by name alone, then turns a Created result into CreatedWithContentToMove, which
 * carries the new bucket and the content list; any other result, null included, is returned
 * unchanged.
 */
package app.bucket2

import app.bucket.state.BucketState
import com.dorterel.app.domain.model.ContentItem

class CreateBucketWithContentMoveCoroutine(
    private val viewModel: BucketViewModel,
    private val name: String,
    private val content: List<ContentItem>
) {
    suspend fun invoke(): BucketState? {
        val result = viewModel.invokeCreateBucketAndTracking(name)
        return if (result is BucketState.Created) {
            BucketState.CreatedWithContentToMove(result.bucket, content)
        } else {
            result
        }
    }
}
