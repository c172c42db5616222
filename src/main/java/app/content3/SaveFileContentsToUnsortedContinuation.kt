/*
 * Passes the view model's recent buckets, the file URIs, title and source id to the file-saving
 * helper and returns its state.
 */
package app.content3

import app.bucket.state.BucketContentState

internal suspend fun ContentViewModel.saveFileContentsToUnsortedContinuation(currentFileUris: List<String>,title: String,sourceId: Long,): BucketContentState {
    return performFileContentSavingFor(this, getBucketsUseCaseFor(this).getRecentBuckets(), currentFileUris, title, sourceId)
}
