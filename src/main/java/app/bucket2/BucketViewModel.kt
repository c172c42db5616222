/*
 * Runs bucket operations for a screen and reports every outcome as a BucketState on one LiveData
 * stream. Each public action launches a coroutine and posts Loading(true). It then runs a use case
 * or a helper coroutine on the IO dispatcher, posts the resulting state, and usually ends with
 * Loading(false). selectedBucket is shared state: it is written by fetchBucket and
 * syncBucketWithRemote and read by the getters and syncSelectedBucket. fetchBucketJob keeps remote
 * syncs from overlapping, and the internal members give the helper coroutine classes, which
 * receive this view model, access to its use cases and private flows.
 */
package app.bucket2

import analytics.AnalyticsComposite
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.AppPreferences
import app.base.BaseViewModel
import app.bucket.state.BucketState
import app.bucket.state.ContentPick
import app.bucket3.BucketListener
import app.contracts.DispatcherProvider
import com.dorterel.app.domain.exceptions.BucketNotAvailableException
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import usecase.BucketItemUpdater
import usecase.BucketRepositoryUseCase
import usecase.ContentMover
import usecase.CreateNewBucketUseCase
import usecase.DesyncUseCase
import usecase.EditBucketNameAndDescriptionUseCase
import usecase.GetLatestBucketChangesUseCase

class BucketViewModel(
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val editBucketNameAndDescriptionUseCase: EditBucketNameAndDescriptionUseCase,
    internal val getLatestBucketChangesUseCase: GetLatestBucketChangesUseCase,
    internal val deleteBucketUseCase: BucketItemUpdater,
    internal val leaveCollaborativeBucketUseCase: ContentMover,
    private val createNewBucketUseCase: CreateNewBucketUseCase,
    internal val desyncUseCase: DesyncUseCase,
    private val preferenceManager: AppPreferences,
    private val analyticsTrackables: AnalyticsComposite,
    internal val workerManager: BucketListener,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {

    /**
     * Job of the running syncBucketWithRemote call; isFetchingBucket checks it so that a second
     * sync request made while this one is active is dropped rather than queued.
     */
    private var fetchBucketJob: Job? = null
    /**
     * Last bucket looked up by fetchBucket or loaded by syncBucketWithRemote; it becomes null
     * after a failed lookup, because fetchBucket assigns it before the null check.
     */
    private var selectedBucket: BucketItem? = null

    /**
     * Single stream for all states, so a consumer sees interleaved Loading flags and results;
     * internal so that helper coroutines in the package can post to it.
     */
    internal val stateLiveData: MutableLiveData<BucketState> =
        MutableLiveData()

    fun getState(): LiveData<BucketState> = stateLiveData

    // Entry points for the coroutine helper classes of this package.
    internal suspend fun invokeCreateBucketAndTracking(name: String, description: String = ""): BucketState =
        createBucketAndStartTrackingIt(name, description)

    internal suspend fun invokeOptionallySyncBucketPrivately(bucket: BucketItem) =
        optionallySyncBucketPrivately(bucket)

    internal val editBucketUseCase: EditBucketNameAndDescriptionUseCase
        get() = editBucketNameAndDescriptionUseCase

    internal fun getCurrentUserPublicId(): String = currentUserPublicId()

    fun createBucket(
        name: String,
        description: String = ""
    ) {
        // The state writes stay outside withContext, so only the use-case call runs on the IO
        // dispatcher.
        launch {
            stateLiveData.value = BucketState.Loading(true)
            val resultState = withContext(dispatchers.getIoDispatcher()) {
                createBucketAndStartTrackingIt(name, description)
            }
            stateLiveData.value = resultState
            // Loading(false) comes after the result, so observers receive the outcome before the
            // loading indicator is cleared.
            stateLiveData.value = BucketState.Loading(false)
        }

    }

    /**
     * Creates a private bucket and records an analytics event keyed by the new bucket's local id,
     * but only for a Created state; every other state is returned unchanged.
     */
    private suspend fun createBucketAndStartTrackingIt(
        name: String,
        description: String = ""
    ): BucketState {
        val state = createNewBucketUseCase.createPrivateBucket(
            name,
            description
        )
        if (state is BucketState.Created) {
            analyticsTrackables.trackBucketCreated(state.bucket.localId)
        }
        return state
    }

    /**
     * Creates a bucket with an empty description and, on success, wraps it with the picked content
     * in CreatedWithContentPicked so the observer can continue with that pick; any non-Created
     * state passes through unwrapped.
     */
    fun createBucketWithContentPicked(
        bucketTitle: String,
        contentPicked: ContentPick
    ) {
        launch {
            stateLiveData.value = BucketState.Loading(true)
            val result = withContext(dispatchers.getIoDispatcher()) {
                val state = createBucketAndStartTrackingIt(bucketTitle)
                if (state is BucketState.Created) {
                    return@withContext BucketState.CreatedWithContentPicked(state.bucket, contentPicked)
                }
                state
            }
            stateLiveData.value = result
            stateLiveData.value = BucketState.Loading(false)
        }
    }

    /**
     * Same flow as createBucketWithContentPicked, but a success carries the list of items to
     * duplicate into the new bucket.
     */
    fun createBucketWithContentToDuplicate(
        bucketTitle: String,
        content: List<ContentItem>
    ) {
        launch {
            stateLiveData.value = BucketState.Loading(true)
            val result = withContext(dispatchers.getIoDispatcher()) {
                val state = createBucketAndStartTrackingIt(bucketTitle)
                if (state is BucketState.Created) {
                    return@withContext BucketState.CreatedWithContentToDuplicate(state.bucket, content)
                }
                state
            }
            stateLiveData.value = result
            stateLiveData.value = BucketState.Loading(false)
        }

    }

    /**
     * Same flow again; a success carries the items to move, packed in CreatedWithContentToMove.
     */
    fun createBucketWithContentToMove(
        bucketTitle: String,
        content: List<ContentItem>
    ) {
        launch {
            stateLiveData.value = BucketState.Loading(true)
            val result = withContext(dispatchers.getIoDispatcher()) {
                val state = createBucketAndStartTrackingIt(bucketTitle)
                if (state is BucketState.Created) {
                    return@withContext BucketState.CreatedWithContentToMove(state.bucket, content)
                }
                state
            }
            stateLiveData.value = result
            stateLiveData.value = BucketState.Loading(false)
        }
    }

    /**
     * Maps each failure type to a distinct state. Catch order matters: retrofit's HttpException is
     * a RuntimeException and SocketTimeoutException is an IOException, so each must be caught
     * before its broader parent or it would land in the wrong branch.
     */
    fun deleteBucket(
        bucket: BucketItem,
        notifyUser: Boolean = true
    ) {
        launch {
            stateLiveData.value = BucketState.Loading(true)
            try {
                withContext(dispatchers.getIoDispatcher()) {
                    deleteBucketUseCase.updateBucketItem(bucket, notifyUser)
                }

                // Dismissed is posted only if updateBucketItem returned without throwing.
                stateLiveData.value = BucketState.Dismissed.INSTANCE
            } catch (serverError: HttpException) {
                // Show error
                stateLiveData.value = BucketState.SyncError(serverError.code())
            } catch (timeoutError: SocketTimeoutException) {
                stateLiveData.value = BucketState.Cancelled.INSTANCE
            } catch (internetError: IOException) {
                stateLiveData.value = BucketState.Completed.INSTANCE
            } catch (runtime: RuntimeException) {
                // A RuntimeException wrapping an IOException is treated like a plain network
                // failure and gives Completed; any other cause gives Cancelled.
                if (runtime.cause is IOException) {
                    stateLiveData.value = BucketState.Completed.INSTANCE
                } else {
                    stateLiveData.value = BucketState.Cancelled.INSTANCE
                }
            } catch (other: Exception) {
                stateLiveData.value = BucketState.Cancelled.INSTANCE
            }
            stateLiveData.value = BucketState.Loading(false)
        }
    }

    // Synced buckets get their latest remote changes; others are reloaded locally.
    private suspend fun deliverAfterPossibleRemoteFetch(bucketResult: BucketState.Loaded) {
        // The smart cast does not carry over to bucketResult.bucket, so the explicit cast is
        // needed to pass it to loadSyncedBucket.
        if (bucketResult.bucket is BucketSyncedItem) {
            stateLiveData.value =
                loadSyncedBucket(bucketResult.bucket as BucketSyncedItem)
        } else {
            stateLiveData.value =
                fetchBucket(bucketResult.bucket.localId, isLocallyBucket = true)
            // The synced branch posts no Loading(false) here; syncBucketWithRemote, the caller,
            // posts it after either branch returns.
            stateLiveData.value = BucketState.Loading(false)
        }
    }

    /**
     * With isLocallyBucket true, bucketId is looked up as an id; with false, the same string is
     * looked up as a bucket name. Both a null result and BucketNotAvailableException yield Paused,
     * and any other exception propagates to the caller.
     */
    internal suspend fun fetchBucket(
        bucketId: String,
        isLocallyBucket: Boolean = true
    ): BucketState {
        val bucketFetched = withContext(dispatchers.getIoDispatcher()) {
            try {
                selectedBucket = if (isLocallyBucket) {
                    bucketsUseCase.getBucketById(bucketId, -1)
                } else {
                    bucketsUseCase.getBucketByName(bucketId)
                }
                BucketState.Loaded(selectedBucket ?: throw BucketNotAvailableException())
            } catch (e: BucketNotAvailableException) {
                BucketState.Paused.INSTANCE
            }
        }
        return bucketFetched
    }

    /**
     * Runs the latest-changes helper on the IO dispatcher and, only if it yields Loaded, hands the
     * refreshed bucket to optionallySyncBucketPrivately before returning the state.
     */
    private suspend fun loadSyncedBucket(
        syncBucket: BucketSyncedItem
    ): BucketState {
        val loadBucketOperationResult = withContext(dispatchers.getIoDispatcher()) {
            val state = LatestBucketChangesCoroutine(syncBucket, this@BucketViewModel).invoke()
            if (state is BucketState.Loaded) {
                optionallySyncBucketPrivately(state.bucket)
            }
            state
        }
        return loadBucketOperationResult
    }

    private fun currentUserPublicId(): String {
        return preferenceManager.getLoginUserInfo().publicId
    }

    private fun isFetchingBucket(): Boolean {
        // True only while the stored job exists and has not completed or been cancelled.
        return fetchBucketJob != null && fetchBucketJob!!.isActive
    }

    private fun matchesBucket(
        optionLocalId: BucketItem,
        localId: String
    ): Boolean {
        // Only synced items can match, and either id counts; for example, a synced bucket with
        // localId "a" and onlineId "b" matches both "a" and "b", while an unsynced bucket never
        // matches.
        return (optionLocalId is BucketSyncedItem) && (optionLocalId.localId == localId || optionLocalId.onlineId == localId)
    }

    private suspend fun optionallySyncBucketPrivately(bucket: BucketItem) {
        withContext(dispatchers.getIoDispatcher()) {
            // The item is removed only when hasLoginEmail() returns true.
            val syncBucketPrivately = preferenceManager.hasLoginEmail()
            if (syncBucketPrivately) {
                workerManager.removeItem(bucket)
            }
        }
    }

    /**
     * Buckets that are not BucketSyncedItem are ignored with no state posted, and the desync
     * result state is posted as returned.
     */
    fun desyncBucket(bucket: BucketItem) {
        if (bucket is BucketSyncedItem) {
            launch {
                stateLiveData.value = BucketState.Loading(true)
                val result = withContext(dispatchers.getIoDispatcher()) {
                    desyncUseCase.desyncBucketAndItsContentLocally(bucket)
                }
                stateLiveData.value = result
                stateLiveData.value = BucketState.Loading(false)
            }
        }
    }

    /**
     * remoteId may be null and is passed through unchanged; the use case's returned state is
     * posted as the result.
     */
    fun editBucket(
        bucketLocalId: String,
        remoteId: String?,
        newName: String,
        newDescription: String
    ) {
        launch {
            stateLiveData.value = BucketState.Loading(true)

            val editedBucket = withContext(dispatchers.getIoDispatcher()) {
                editBucketNameAndDescriptionUseCase.editBucketNameAndDescription(
                    bucketLocalId,
                    remoteId,
                    newName,
                    newDescription
                )
            }

            stateLiveData.value = editedBucket
            stateLiveData.value = BucketState.Loading(false)
        }
    }

    /**
     * Uses the default id lookup; refreshBucket delegates here.
     */
    fun fetchLocalBucketById(bucketId: String) {
        launch {
            stateLiveData.value = BucketState.Loading(true)
            stateLiveData.value = fetchBucket(bucketId)
            stateLiveData.value = BucketState.Loading(false)
        }
    }

    fun getSelectedBucket(): BucketItem? = selectedBucket

    /**
     * Success posts Retry. Catch order: HttpException comes before the RuntimeException branch,
     * and a plain IOException reaches the final Exception branch, where it is mapped to Completed;
     * timeouts and other failures give Stopped.
     */
    fun leaveCollaborativeBucket(
        bucket: BucketItem,
        userPublicId: String
    ) {
        if (bucket is BucketSyncedItem) {
            launch {
                stateLiveData.value = BucketState.Loading(true)
                try {
                    withContext(dispatchers.getIoDispatcher()) {
                        LeaveCollaborativeBucketCoroutine(this@BucketViewModel, bucket, userPublicId).invoke()
                    }

                    stateLiveData.value = BucketState.Retry.INSTANCE
                } catch (serverError: HttpException) {
                    // Show error
                    stateLiveData.value = BucketState.SyncError(serverError.code())
                } catch (timeoutError: SocketTimeoutException) {
                    stateLiveData.value = BucketState.Stopped.INSTANCE
                } catch (internet: RuntimeException) {
                    if (internet.cause is IOException) {
                        stateLiveData.value = BucketState.Completed.INSTANCE
                    } else {
                        stateLiveData.value = BucketState.Stopped.INSTANCE
                    }
                } catch (other: Exception) {
                    if (other is IOException) {
                        stateLiveData.value = BucketState.Completed.INSTANCE
                    } else {
                        stateLiveData.value = BucketState.Stopped.INSTANCE
                    }
                }
                stateLiveData.value =
                    BucketState.Loading(false)
            }
        }
    }

    /**
     * Passes false, so bucketLocalId is looked up through getBucketByName rather than by id.
     */
    fun loadBucketWithoutContent(bucketLocalId: String) {
        launch {
            stateLiveData.value = BucketState.Loading(true)
            stateLiveData.value = fetchBucket(bucketLocalId, false)
            stateLiveData.value = BucketState.Loading(false)
        }
    }

    /**
     * Returns an empty string when no bucket is selected, so callers never receive null.
     */
    fun getSelectedBucketLocalId(): String {
        return selectedBucket?.localId ?: ""
    }

    /**
     * A collaborative bucket with a non-empty invite URL gets ShareEdit and is then marked synced;
     * every other bucket goes to workerManager.openItem.
     */
    fun shareBucketEdit(bucket: BucketItem) {
        launch {
            stateLiveData.value = BucketState.Loading(true)
            if (bucket is BucketCollaborative && bucket.inviteUrl.isNotEmpty()) {
                stateLiveData.value = BucketState.ShareEdit(bucket)
                workerManager.markSynced(bucket as BucketSyncedItem)
            } else {
                workerManager.openItem(bucket)
            }
        }
    }

    /**
     * Loading(true) is set before launch, so it is posted on the calling thread at once; the rest
     * of the flow is handled by ShareBucketReadOnlyCoroutine.
     */
    fun shareBucket(bucket: BucketItem) {
        stateLiveData.value = BucketState.Loading(true)
        launch {
            ShareBucketReadOnlyCoroutine(bucket, this@BucketViewModel).invoke()
        }
    }

    /**
     * The edit-rights invite goes through renameItem with the team id; this method posts no state
     * after Loading(true).
     */
    fun shareBucketToInviteTeamWithEditRights(
        bucket: BucketItem,
        teamId: String
    ) {
        stateLiveData.value = BucketState.Loading(true)
        launch {
            workerManager.renameItem(bucket, teamId)
        }
    }

    /**
     * The read-only invite goes through updateItem with the team id; like the edit-rights variant,
     * it posts no state after Loading(true).
     */
    fun shareBucketToInviteTeamWithReadOnlyRights(
        bucket: BucketItem,
        teamId: String
    ) {
        stateLiveData.value = BucketState.Loading(true)
        launch {
            workerManager.updateItem(bucket, teamId)
        }
    }

    fun refreshBucket(bucketId: String) = fetchLocalBucketById(bucketId)

    /**
     * Skips the request if a sync is already running. Otherwise it loads the bucket by id, records
     * it as selected, and lets deliverAfterPossibleRemoteFetch pick the remote or local path; a
     * failed lookup posts its state, Paused, directly.
     */
    fun syncBucketWithRemote(bucketId: String) {
        if (!isFetchingBucket()) {
            fetchBucketJob = launch {
                stateLiveData.value = BucketState.Loading(true)
                val resultBucketState = fetchBucket(bucketId)
                if (resultBucketState is BucketState.Loaded) {
                    selectedBucket = resultBucketState.bucket
                    deliverAfterPossibleRemoteFetch(resultBucketState)
                } else {
                    stateLiveData.value = resultBucketState
                }
                stateLiveData.value = BucketState.Loading(false)
            }
        }
    }

    /**
     * Syncs only when the current selection is a synced bucket whose local or online id equals
     * bucketId; with nothing selected, or with an unsynced selection, nothing happens.
     */
    fun syncSelectedBucket(bucketId: String) {
        if (selectedBucket != null && matchesBucket(this.selectedBucket!!, bucketId)) {
            syncBucketWithRemote(bucketId)
        }
    }

    /**
     * Reuses the leave flow with the logged-in user's public id from preferences; success posts
     * Hidden, and errors are mapped as in leaveCollaborativeBucket.
     */
    fun unfollowBucket(bucket: BucketItem) {
        if (bucket is BucketSyncedItem) {
            launch {
                stateLiveData.value = BucketState.Loading(true)
                try {
                    withContext(dispatchers.getIoDispatcher()) {
                        LeaveCollaborativeBucketCoroutine(this@BucketViewModel,
                            bucket,
                            currentUserPublicId()
                        ).invoke()
                    }
                    stateLiveData.value = BucketState.Hidden.INSTANCE
                } catch (serverError: HttpException) {
                    // Show error
                    stateLiveData.value = BucketState.SyncError(serverError.code())
                } catch (timeoutError: SocketTimeoutException) {
                    stateLiveData.value = BucketState.Stopped.INSTANCE
                } catch (internet: RuntimeException) {
                    if (internet.cause is IOException) {
                        stateLiveData.value = BucketState.Completed.INSTANCE
                    } else {
                        stateLiveData.value = BucketState.Stopped.INSTANCE
                    }
                } catch (other: Exception) {
                    if (other is IOException) {
                        stateLiveData.value = BucketState.Completed.INSTANCE
                    } else {
                        stateLiveData.value = BucketState.Stopped.INSTANCE
                    }
                }
                stateLiveData.value = BucketState.Loading(false)
            }
        }
    }
}
