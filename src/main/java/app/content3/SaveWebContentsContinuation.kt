/*
 * Hands a target bucket, URL list, text and source id to the web-content saving helper and returns
 * the resulting content state.
 */
package app.content3

import app.bucket.state.BucketContentState
import com.dorterel.app.domain.model.BucketItem

internal suspend fun ContentViewModel.saveWebContentsContinuation(bucketItem: BucketItem,urls: List<String>,textContent: String,sourceId: Long,): BucketContentState {
    return performWebContentSavingFor(this, bucketItem, urls, textContent, sourceId)
}
