/*
 * Creates a bucket by name alone, then turns a Created result into CreatedWithContentToDuplicate,
 * which carries the new bucket and the given content; any other result, null included, passes
 * through.
 */
package app.bucket2

import app.bucket.state.BucketState
import com.dorterel.app.domain.model.ContentItem

class CreateBucketWithContentDuplicateCoroutine(
    private val viewModel: BucketViewModel,
    private val name: String,
    private val content: List<ContentItem>
) {
    suspend fun invoke(): BucketState? {
        val result = viewModel.invokeCreateBucketAndTracking(name)
        return if (result is BucketState.Created) {
            BucketState.CreatedWithContentToDuplicate(result.bucket, content)
        } else {
            result
        }
    }
}
