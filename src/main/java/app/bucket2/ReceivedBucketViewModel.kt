/*
 * Fetches a shared bucket from a url, keeps it in a BucketHolder, and lets the screen save,
 * follow, join or refresh it, reporting each step through TransferBucketState values on
 * uiStateLiveData. Every action launches a coroutine, posts Loading(true), does its blocking work
 * on the IO dispatcher, posts one result state, and usually closes with Loading(false) from a
 * finally block. The holder is the shared state: getRemoteBucket fills it, and joinBucket,
 * followBucket, saveDownloadedBucket, saveReceivingTransferIntoUnsorted and
 * refreshRemoteTransferContent read it back and do nothing useful when it is empty or of another
 * bucket type. Download progress is a separate stream that only flows once listenToDownloadStatus
 * is called, and onCleared asks workerManager to refresh.
 */
package app.bucket2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.BucketState
import app.bucket.state.TransferBucketState
import app.bucket.state2.BucketPermissions
import app.contentgrid.AdapterModel
import app.contentgrid.BucketHeaderModel
import app.contracts.DispatcherProvider
import app.content.UrlExtractor
import app.repository.BucketSyncRepository
import app.transfer.state.DownloadState
import app.transfer.state.DownloadStateHolder
import bucket.BucketHolder
import app.bucket3.BucketListener
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSynced
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.FileContentSyncedItem
import com.dorterel.app.domain.model.DorteRelApiV2Bucket
import com.dorterel.app.domain.model.WebContentRemote
import com.dorterel.app.domain.model.WebContentSyncedItem
import mapper2.ContentItemFactory
import mapper2.ContentItemMapper
import logging.Logger
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import usecase.BucketRepositoryUseCase
import usecase.ContentExecutor
import usecase.ContentItemUpdater
import usecase.CreateNewBucketUseCase
import usecase.HttpTextFetcher
import usecase.JoinCollaborativeBucketUseCase
import usecase.RemoteBucketFromUrlUseCase

/**
 * The dispatcher provider goes both to BaseViewModel and to the withContext calls below, so tests
 * can swap the IO dispatcher in one place.
 */
class ReceivedBucketViewModel(
    private val getRemoteBucketFromUrlUseCase: RemoteBucketFromUrlUseCase,
    private val bucketTemporalStorage: BucketHolder,
    private val enrichContentUseCase: ContentExecutor,
    private val joinCollaborativeBucketUseCase: JoinCollaborativeBucketUseCase,
    private val createNewBucketUseCase: CreateNewBucketUseCase,
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val saveContentUseCase: ContentItemUpdater,
    private val getRedirectUrlUseCase: HttpTextFetcher,
    private val remoteBucketRepository: BucketSyncRepository,
    private val contentGridItemAdapterModelDataMapper: ContentItemMapper,
    private val bucketActivityDataMapper: ContentItemFactory,
    private val urlUtil: UrlExtractor,
    private val downloadStatus: DownloadStateHolder,
    private val workerManager: BucketListener,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel(dispatchers) {

    /**
     * One stream carries both progress and results, so an observer sees Loading(true), then the
     * result state, then Loading(false), in that order.
     */
    private val uiStateData = MutableLiveData<TransferBucketState>()
    /**
     * Written only by the collector started in listenToDownloadStatus; it stays empty until that
     * method runs.
     */
    private val downloadStatusData = MutableLiveData<DownloadState>()

    val downloadStatusLiveData: LiveData<DownloadState>
        get() = downloadStatusData

    /**
     * Reads the holder on each access, so it reflects the last setBucket from getRemoteBucket and
     * is null before any fetch.
     */
    val currentBucket: BucketItem?
        get() = bucketTemporalStorage.getBucket()

    val uiStateLiveData: LiveData<TransferBucketState>
        get() = uiStateData

    /**
     * Standard HTTP status codes (409 Conflict, 404 Not Found, 403 Forbidden) read from
     * HttpException.code() in the catch blocks.
     */
    private fun isConflictCode(code: Int) = code == 409
    private fun isNotFoundCode(code: Int) = code == 404
    private fun isForbiddenCode(code: Int) = code == 403

    /**
     * Every bucket saved through here is created with isWriteable = false, and a null user id is
     * sent as an empty string.
     */
    private suspend fun createNewBucket(
        bucketSyncedItem: BucketSyncedItem,
        userPublicId: String?,
    ): BucketState =
        createNewBucketUseCase.createNewBucketFromReceivedOne(
            receivedBucket = bucketSyncedItem,
            isWriteable = false,
            userPublicId = userPublicId.orEmpty(),
        )

    /**
     * For each content of the received bucket, a file or web synced item is swapped for the first
     * remote item of the same kind in contentItems with the same onlineId, keeping the received
     * caption. Contents of any other type are dropped. Example: a FileContentSyncedItem with
     * onlineId "a" and caption "x", plus a FileContentRemote "a" in contentItems, gives that
     * FileContentRemote with caption "x". With no match, the synced item itself is kept.
     */
    private fun mergeContents(
        bucketSyncedItem: BucketSyncedItem,
        contentItems: List<ContentItem>,
    ): List<ContentItem> =
        bucketSyncedItem.contents.mapNotNull { originalContent ->
            when (originalContent) {
                is FileContentSyncedItem -> {
                    contentItems
                        .filterIsInstance<FileContentRemote>()
                        .firstOrNull { it.onlineId == originalContent.onlineId }
                        ?.copy(caption = originalContent.caption) ?: originalContent
                }
                is WebContentSyncedItem -> {
                    contentItems
                        .filterIsInstance<WebContentRemote>()
                        .firstOrNull { it.onlineId == originalContent.onlineId }
                        ?.copy(caption = originalContent.caption) ?: originalContent
                }
                else -> null
            }
        }

    /**
     * Returns the same token value that getRemoteBucket uses to decide whether a bucket is public.
     */
    fun resolveUrl(url: String): String? = urlUtil.extractToken(url)

    /**
     * A null url returns without posting any state. Otherwise the fetched text is posted as a Url
     * state, and any exception becomes Failure.
     */
    fun getExternalUrl(reqUrl: String?) {
        if (reqUrl == null) return
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            try {
                withContext(dispatchers.getIoDispatcher()) {
                    getRedirectUrlUseCase.fetchText(reqUrl)
                }.let {
                    uiStateData.value = TransferBucketState.Url(it)
                }
            } catch (err: Exception) {
                uiStateData.value = TransferBucketState.Failure(err)
            } finally {
                uiStateData.value = TransferBucketState.Loading(false)
            }
        }
    }

    /**
     * userId is sent to the use case as its password argument, which is how submitPassword retries
     * a protected bucket.
     */
    fun getRemoteBucket(
        url: String,
        userId: String? = null,
    ) {
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            try {
                val (bucketItem: BucketItem, token: String?) =
                    withContext(dispatchers.getIoDispatcher()) {
                        val token = urlUtil.extractToken(url)
                        // A null or empty token counts as public, and that flag is passed on as
                        // blockProcessingState.
                        val isPublic = token.isNullOrEmpty()
                        val bucketItem =
                            getRemoteBucketFromUrlUseCase.execute(
                                url = url,
                                password = userId,
                                blockProcessingState = isPublic,
                            )
                        // The bucket is stored before showBucket runs, so if showBucket throws,
                        // the holder already has the bucket even though Failure is posted.
                        bucketTemporalStorage.setBucket(bucketItem)

                        val bucket = bucketItem
                        // Only DorteRelApiV2Bucket results are handed to workerManager; other
                        // bucket kinds are only stored.
                        if (bucket is DorteRelApiV2Bucket) workerManager.showBucket(bucket)
                        Pair(bucketItem, token)
                    }
                // Posted on the launching context after the IO block has returned the bucket and
                // its token.
                uiStateData.value =
                    TransferBucketState.BucketLoaded(
                        bucketItem,
                        token,
                    )
            } catch (err: Exception) {
                Logger.error(err)
                // A 403 becomes PasswordRequired carrying the url, which submitPassword can send
                // back with a password. A 404 becomes Reset. Any other HTTP code, and any other
                // exception, becomes Failure.
                if (err is HttpException) {
                    val code: Int = err.code()
                    when {
                        isForbiddenCode(code = code) -> TransferBucketState.PasswordRequired(
                            url,
                        )
                        isNotFoundCode(code = code) -> TransferBucketState.Reset.INSTANCE
                        else -> TransferBucketState.Failure(err)
                    }
                } else {
                    TransferBucketState.Failure(err)
                }.let {
                    uiStateData.value = it
                }
            } finally {
                uiStateData.value = TransferBucketState.Loading(false)
            }
        }
    }

    /**
     * Delegates to the url helper's token check, the same check isSupportedUrl uses.
     */
    fun isUrlWithToken(url: String): Boolean = urlUtil.hasToken(url)

    /**
     * Names ReceivedBucketFragment and its helpers use: an invitation url is one with a token; a
     * downloaded transfer is saved into unsorted; a password retries the fetch; a Joined bucket is
     * saved with the selected contents.
     */
    fun isSupportedUrl(url: String): Boolean = isUrlWithToken(url)

    /**
     * Same action as saveReceivingTransferIntoUnsorted, under the name used by the screen.
     */
    fun saveDownloadedTransfer(userPublicId: String) = saveReceivingTransferIntoUnsorted(userPublicId)

    /**
     * Runs the whole fetch again with the password in place of the user id.
     */
    fun submitPassword(url: String, password: String) = getRemoteBucket(url, password)

    /**
     * Forwards straight to saveJoinedBucket, so a follow that failed can still be saved locally
     * with the selected contents.
     */
    fun handleFollowError(
        bucket: BucketCollaborative,
        updatedContents: List<ContentItem>,
        userPublicId: String,
    ) = saveJoinedBucket(bucket, updatedContents, userPublicId)

    /**
     * Does nothing, not even Loading, unless the stored bucket is a BucketSynced. Its onlineId is
     * sent as the token with the invite code.
     */
    fun joinBucket(collaborationToken: String) {
        val bucket: BucketSynced = bucketTemporalStorage.getBucket() as? BucketSynced ?: return
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            val uiState = withContext(dispatchers.getIoDispatcher()) {
                joinCollaborativeBucketUseCase.joinBucket(
                    token = bucket.onlineId,
                    inviteCode = collaborationToken,
                )
            }
            // The use case returns a TransferBucketState itself, which is posted unchanged before
            // Loading(false).
            uiStateData.value = uiState
            uiStateData.value = TransferBucketState.Loading(false)
        }
    }

    /**
     * Forwards each state received on the holder's channel into downloadStatusData until the
     * channel closes or this scope is cancelled.
     */
    fun listenToDownloadStatus() {
        launch {
            downloadStatus.state.consumeEach { downloadState ->
                downloadStatusData.value = downloadState
            }
        }
    }

    /**
     * Loading(true) is posted before the type check, so when the stored bucket is not a
     * DorteRelApiV2Bucket, return@launch still goes through finally and posts Loading(false).
     */
    fun refreshRemoteTransferContent() {
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            try {
                val transfer = bucketTemporalStorage.getBucket() as? DorteRelApiV2Bucket
                    ?: return@launch
                // The enriched list is assigned back onto the bucket object taken from the holder,
                // and TransferLoaded then carries that same object.
                transfer.contents = withContext(dispatchers.getIoDispatcher()) {
                    enrichContentUseCase.execute(
                        transfer.contents, false,
                    )
                }
                uiStateData.value = TransferBucketState.TransferLoaded(transfer)
            } catch (err: Exception) {
                uiStateData.value = TransferBucketState.Failure(err)
            } finally {
                uiStateData.value = TransferBucketState.Loading(false)
            }
        }
    }

    /**
     * Needs a stored BucketSynced. The bucket is followed by its onlineId, the caller's updated
     * contents are merged into the followed copy, and the result is saved as a new local bucket.
     */
    fun followBucket(
        updatedContents: List<ContentItem>,
        userPublicId: String,
    ) {
        val original = bucketTemporalStorage.getBucket() as? BucketSynced ?: return
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            try {
                val bucketState = withContext(dispatchers.getIoDispatcher()) {
                    val synced = remoteBucketRepository.followBucket(original.onlineId)
                    synced.contents = mergeContents(synced, updatedContents)
                    createNewBucket(synced, userPublicId)
                }
                // Only a Created state counts as success. Any other state gives FollowError with
                // the original bucket and contents, so the caller can retry through
                // handleFollowError.
                when (bucketState) {
                    is BucketState.Created -> TransferBucketState.BucketSaved(bucketState.bucket)
                    else -> TransferBucketState.FollowError(original, updatedContents)
                }.let {
                    uiStateData.value = it
                }
            } catch (e: HttpException) {
                val code: Int = e.code()
                when {
                    isConflictCode(code) -> TransferBucketState.Start.INSTANCE
                    isNotFoundCode(code) -> TransferBucketState.Reset.INSTANCE
                    else -> TransferBucketState.FollowError(original, updatedContents)
                }.let {
                    uiStateData.value = it
                }
            } catch (err: Exception) {
                uiStateData.value = TransferBucketState.FollowError(original, updatedContents)
            } finally {
                uiStateData.value = TransferBucketState.Loading(false)
            }
        }
    }

    /**
     * Needs a stored BucketSyncedItem. Remote file and web wrappers are unwrapped to their inner
     * content before enrichment, and the enriched list replaces original.contents before the
     * bucket is created.
     */
    fun saveDownloadedBucket(userPublicId: String) {
        val original = bucketTemporalStorage.getBucket() as? BucketSyncedItem ?: return
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            try {
                val bucketState = withContext(dispatchers.getIoDispatcher()) {
                    val contentItems =
                        original.contents.map { content ->
                            when (content) {
                                is FileContentRemote -> content.fileContent
                                is WebContentRemote -> content.webContent
                                else -> content
                            }
                        }
                    original.contents =
                        enrichContentUseCase.execute(
                            contentItems, false,
                        )

                    createNewBucket(original, userPublicId)
                }
                // A non-Created state and any exception both end in Finished, so the UI cannot
                // tell a failed save from a skipped one.
                when (bucketState) {
                    is BucketState.Created -> TransferBucketState.BucketSaved(bucketState.bucket)
                    else -> TransferBucketState.Finished.INSTANCE
                }.let {
                    uiStateData.value = it
                }
            } catch (e: Exception) {
                uiStateData.value = TransferBucketState.Finished.INSTANCE
            } finally {
                uiStateData.value =
                    TransferBucketState.Loading(false)
            }
        }
    }

    /**
     * Uses the bucket it is given rather than the holder, and merges updatedContents into it in
     * place before creating the local copy.
     */
    fun saveJoinedBucket(
        bucket: BucketCollaborative,
        updatedContents: List<ContentItem>,
        userPublicId: String,
    ) {
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            // This block has no try, so an exception from the merge or the creation skips both the
            // result state and Loading(false).
            val bucketState = withContext(dispatchers.getIoDispatcher()) {
                bucket.contents = mergeContents(bucket, updatedContents)
                createNewBucket(bucket, userPublicId)
            }
            when (bucketState) {
                is BucketState.Created -> TransferBucketState.BucketSaved(bucketState.bucket)
                else -> TransferBucketState.Finished.INSTANCE
            }.let {
                uiStateData.value = it
            }
            uiStateData.value = TransferBucketState.Loading(false)
        }
    }

    /**
     * Accepts any stored bucket type. Its contents are unwrapped and enriched without being
     * written back, then saved into the bucket returned by getRecentBuckets.
     */
    fun saveReceivingTransferIntoUnsorted(userPublicId: String) {
        val transfer = bucketTemporalStorage.getBucket() ?: return
        launch {
            uiStateData.value = TransferBucketState.Loading(true)
            try {
                val contentsSaved = withContext(dispatchers.getIoDispatcher()) {
                    val contentItems =
                        transfer.contents.map { content ->
                            when (content) {
                                is FileContentRemote -> content.fileContent
                                is WebContentRemote -> content.webContent
                                else -> content
                            }
                        }
                    val uploadItems =
                        enrichContentUseCase.execute(
                            contentItems, false,
                        )
                    val receiveBucket =
                        bucketsUseCase.getRecentBuckets()
                    saveContentUseCase.updateContentItems(
                        receiveBucket,
                        uploadItems,
                        userPublicId,
                    )
                }
                // TransferSaved carries whatever updateContentItems returned, while any failure
                // along the way becomes Finished.
                uiStateData.value = TransferBucketState.TransferSaved(contentsSaved)
            } catch (e: Exception) {
                uiStateData.value = TransferBucketState.Finished.INSTANCE
            } finally {
                uiStateData.value = TransferBucketState.Loading(false)
            }
        }
    }

    /**
     * Also called from onCleared, so the worker listener is refreshed when the ViewModel is
     * discarded.
     */
    fun cancelWork() {
        workerManager.refresh()
    }

    /**
     * The second argument to buildItems is true only when a user id is present. The factory gets
     * the bucket name, those grid items, null and the user id.
     */
    fun buildSyncedBucketModel(
        bucketSynced: BucketSyncedItem,
        userPublicId: String?,
    ): BucketPermissions {
        val allContents =
            contentGridItemAdapterModelDataMapper.buildItems(
                bucketSynced,
                userPublicId != null,
            )
        return bucketActivityDataMapper.create(
            bucketSynced.name,
            allContents,
            null,
            bucketSynced,
            userPublicId,
        )
    }

    /**
     * Any bucket other than a DorteRelApiV2Bucket is listed in full through the content mapper,
     * with the same flag for whether a user id is present.
     */
    fun buildFetchedBucketModel(
        bucketFetched: BucketItem,
        userPublicId: String?,
    ): BucketPermissions {
        // A DorteRelApiV2Bucket gets only a header row built from its name and description; its
        // contents are not listed here.
        val contentGridModels: List<AdapterModel> =
            when (bucketFetched) {
                is DorteRelApiV2Bucket ->
                    mutableListOf<AdapterModel>(
                        BucketHeaderModel(
                            bucketFetched.name,
                            bucketFetched.description,
                        ),
                    )
                else ->
                    contentGridItemAdapterModelDataMapper.buildItems(
                        bucketFetched,
                        userPublicId != null,
                    )
            }
        val activityModel =
            bucketActivityDataMapper.create(
                bucketFetched.name,
                contentGridModels,
                null,
                bucketFetched,
                userPublicId,
            )
        return activityModel
    }

    /**
     * Always builds with false and a null user id, so the result does not depend on who is signed
     * in.
     */
    fun buildTransferModel(transfer: DorteRelApiV2Bucket): BucketPermissions {
        val contentGridModels: List<AdapterModel> =
            contentGridItemAdapterModelDataMapper.buildItems(
                transfer,
                false,
            )
        return bucketActivityDataMapper.create(
            transfer.name,
            contentGridModels,
            null,
            transfer,
            null,
        )
    }

    /**
     * cancelWork runs before super.onCleared, while the ViewModel's own cleanup has not yet
     * happened.
     */
    override fun onCleared() {
        cancelWork()
        super.onCleared()
    }
}
