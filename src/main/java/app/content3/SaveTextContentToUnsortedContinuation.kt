/*
 * Saves text into the recent buckets from the view model's use case, not a chosen bucket, and
 * returns the helper's state.
 */
package app.content3

import app.bucket.state.BucketContentState

internal suspend fun ContentViewModel.saveTextContentToUnsortedContinuation(link: String,title: String,sourceId: Long,): BucketContentState {
    return performTextContentSavingFor(this, getBucketsUseCaseFor(this).getRecentBuckets(), link, title, sourceId)
}
