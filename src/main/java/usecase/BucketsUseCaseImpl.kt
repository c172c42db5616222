package usecase

import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.repository.BucketLocalStore
import app.repository.FileContentRepository
import app.repository.UserRepository

/**
 * This class provides methods to get buckets from the local store
 * together with their users and, where needed, their contents
 *
 **/

class BucketsUseCaseImpl(
    // required repository for the usecase
    private val localBucketRepository: BucketLocalStore,
    private val contentRepository: FileContentRepository,
    private val userRepository: UserRepository
) : BucketRepositoryUseCase {

    // Function to load the contents for given list of buckets
    // This function will launch one coroutine per bucket to load the
    // content for each bucket and waits until all of them are done
    private suspend fun loadContentForBuckets(
        buckets: List<BucketItem>,
        contentLimit: Int = -1,
    ) {

        // coroutineScope is not using the provided context and using the context on which the suspend function
        // is called
        coroutineScope {
            buckets
                .map {
                    // One child coroutine is launched per bucket. If any getContents call throws,
                    // coroutineScope cancels the other children and rethrows, so the caller never
                    // gets a partly loaded list back.
                    this.launch {
                        // Each child writes only to its own bucket, so the coroutines share no
                        // mutable state. An empty list launches nothing and returns at once.
                        it.contents = contentRepository
                            // providing localId as the query parameter
                            .getContents(
                                it.localId,
                                contentLimit
                            )

                    }
                }.joinAll()
        }
    }

    // Function to load the users for the given list of buckets
    private suspend fun loadUsersForBuckets(buckets: List<BucketItem>) {
        // only synced buckets have users, so the other
        // buckets are skipped using filterIsInstance
        val bucketSyncedItems = buckets
            .filterIsInstance<BucketSyncedItem>()
        // fetching the users for each synced bucket one by one
        bucketSyncedItems.forEach {
            // Users are fetched one synced bucket at a time, while contents are fetched
            // concurrently.
            it.users = // getting the users details from user repository
                userRepository.getUsersByTeam(it.localId)
        }

    }

    /**
     * This function will return the buckets other than the one with the given local id
     * with their users loaded but without their contents
     * @param name: String
     * @return List<BucketItem>
     */
    override suspend fun getBucketsByName(name: String): List<BucketItem> {
        val result = localBucketRepository.getBucketsByUser(
            name
        )
        // Users are filled into the buckets in place, so the returned list holds the same objects
        // the store returned.
        loadUsersForBuckets(result)
        return result
    }

    /**
     * This function will return the unsorted bucket with its contents loaded
     * @return BucketItem
     */
    override suspend fun getBuckets(): BucketItem {
        val result = localBucketRepository.getUnsortedBucket()
        loadContentForBuckets(
            listOf(result)
        )
        return result
    }

    /**
     * This function will return the bucket with the given id
     * with its users loaded but without its contents
     * @param name: String
     * @return BucketItem
     */
    override suspend fun getBucketByName(name: String): BucketItem {
        val result = localBucketRepository.getBucket(
            name
        )
        loadUsersForBuckets(
            listOf(result)
        )
        return result
    }

    /**
     * This function will return the unsorted bucket as stored locally
     * @return BucketItem
     */
    override suspend fun getRecentBuckets(): BucketItem {
        // The bucket is returned as the store gives it, without loading users or contents.
        return localBucketRepository.getUnsortedBucket()
    }

    /**
     * This function will return the list of buckets
     * with their users loaded but without their contents
     * @return List<BucketItem>
     */
    override suspend fun getSharedBuckets(): List<BucketItem> {
        val result = localBucketRepository.getLocalBuckets()
        loadUsersForBuckets(result)
        return result
    }

    /**
     * This function will return a bucket with the given id
     * @param id: String
     */
    override suspend fun getBucketById(
        id: String,
        contentLimit: Int
    ): BucketItem {
        val result = localBucketRepository.getBucket(
            id // using the id query param for searching using id
        )
        val resultList = listOf(result)
        loadUsersForBuckets(resultList) // loading users for the bucket
        // Users are loaded fully before any contents load starts. contentLimit is passed to the
        // repository unchanged.
        loadContentForBuckets(
            resultList,
            contentLimit
        ) // loading the content for the buckets
        return result
    }

    override suspend fun getArchivedBuckets(): List<BucketItem> {
        val result = localBucketRepository.getLocalBuckets()
        loadUsersForBuckets(result)
        // No limit is given here, so the default of -1 goes to getContents for every bucket.
        loadContentForBuckets(result)
        return result
    }

    /**
     * This function will return the buckets other than the one with the given local id
     * with their users and contents loaded
     */
    override suspend fun getBucketsForQuery(
        query: String,
    ): List<BucketItem> {
        // the buckets other than the one whose local id is given (the store's localId != ? query)
        val buckets = localBucketRepository.getBucketsByUser(query)
        // loading users for the buckets
        loadUsersForBuckets(buckets)
        // loading contents for the buckets
        loadContentForBuckets(buckets)
        return buckets
    }
}
