/*
 * Forwards a chosen bucket, link, corrections text and source id to the text-saving helper and
 * returns its state.
 */
package app.content3

import app.bucket.state.BucketContentState
import com.dorterel.app.domain.model.BucketItem

internal suspend fun ContentViewModel.saveTextContentContinuation(bucket: BucketItem,link: String,corrections: String,sourceId: Long,): BucketContentState {
    return performTextContentSavingFor(this, bucket, link, corrections, sourceId)
}
