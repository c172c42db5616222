/*
 * Builds bucket previews by fetching the buckets for a name, filling each with at most maxContent
 * items and pairing it with its total content count. The per-bucket lookups run concurrently
 * inside one coroutineScope, and both paging variants delegate to loadBucketPreviews.
 */
package usecase

import app.repository.FileContentRepository
import com.dorterel.app.domain.model.BucketPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class BucketsPreviewsUseCaseImpl(
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val contentRepository: FileContentRepository

) : BucketPreviewRepository {

    override suspend fun loadBucketPreviews(
        name: String,
        maxContent: Int,
    ): List<BucketPreview> = coroutineScope {
        pg.o_2.d0(bucketsUseCase.getBucketsByName(name)).map {
            // There is one async per bucket, so the content and count queries overlap; awaitAll
            // keeps the original order and fails as a whole if any lookup throws.
            async {
                it.contents = contentRepository.getContents(it.localId, maxContent)
                // return preview
                BucketPreview(it, contentRepository.getContentCount(it.localId))
            }
        }.awaitAll()
    }

    override suspend fun loadBucketPreviewsPage(
        maxContent: Int,
    ) =
        loadBucketPreviews("", maxContent)

    override suspend fun loadExcludingUnsortedBucket(
        maxContent: Int,
    ): List<BucketPreview> {
        // The recent bucket's localId is passed through as the name argument.
        val recentBucket = bucketsUseCase.getRecentBuckets()
        return loadBucketPreviews(recentBucket.localId, maxContent)
    }
}
