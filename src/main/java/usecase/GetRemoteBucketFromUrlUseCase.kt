/*
 * Turns a shared link into a bucket. The URL is normalized first, then a download id is extracted
 * from it. The bucket is fetched remotely when an id is found, and looked up by URL and password
 * otherwise.
 */
package usecase

import app.content.UrlExtractor
import app.repository.BucketRepository
import app.repository.BucketSyncRepository
import com.dorterel.app.domain.exceptions.ReceivedBucketProcessingException
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.ReceivedBucketState

class RemoteBucketFromUrlUseCase(
    private val getRedirectUrlUseCase: HttpTextFetcher,
    private val bucketRepository: BucketRepository,
    private val remoteBucketRepository: BucketSyncRepository,
    private val urlUtil: UrlExtractor
) {

    suspend fun execute(
        url: String,
        password: String?,
        blockProcessingState: Boolean
    ): BucketItem {
        var url = url
        // Short links are resolved by fetching their target text. Any other URL is rewritten only
        // when toWebUrl yields a value, so unrecognized URLs pass through unchanged.
        if (urlUtil.isShortLink(url)) {
            url = getRedirectUrlUseCase.fetchText(url)
        } else if (urlUtil.toWebUrl(url) != null) {
            url = urlUtil.toWebUrl(url)!!
        }
        val bucketId = urlUtil.extractDownloadId(url)
            ?: return bucketRepository.getBucketByUrl(url, password)
        val result = remoteBucketRepository.fetchBucket(bucketId)
        // A PROCESSING state is only an error when the caller asks to block on it; otherwise the
        // bucket is returned as is.
        if (result.second == ReceivedBucketState.PROCESSING && blockProcessingState) {
            throw ReceivedBucketProcessingException()
        }
        return result.first
    }
}
