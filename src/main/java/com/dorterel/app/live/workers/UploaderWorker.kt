package com.dorterel.app.live.workers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.bucket.state.BucketState
import app.bucket3.BucketListener
import app.listener.UploadListener
import app.upload.UploadManager
import com.dorterel.app.domain.exceptions.CloudStorageExceededException
import com.dorterel.app.domain.exceptions.UploadException
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.FileContentLocalSynced
import org.koin.core.component.KoinComponent
import events.BucketBroadcastEvents
import notifications.ShareNotifications
import org.koin.core.component.inject
import usecase.BucketRepositoryUseCase
import usecase.RemoteTeamsUseCase
import usecase.ShareBucketUseCase
import usecase.SyncedContentHandler
import java.util.UUID

/**
 * Brings the bucket named by EXTRA_BUCKET_ID onto the backend as EXTRA_ACTION asks (a private
 * sync, a read-only share or an edit share, for EXTRA_TEAM_ID when one is given), posts the items
 * that the backend does not hold yet, then uploads their files through UploadManager. A share sends its link to the screens;
 * the upload's progress, completion and failure are notifications that open the bucket.
 */
class UploaderWorker(
    providedContext: Context,
    params: WorkerParameters
) : CoroutineWorker(providedContext, params), KoinComponent, UploadListener {

    private val bucketRepository: BucketRepositoryUseCase by inject()
    private val uploadManager: UploadManager by inject()
    private val shareBucketUseCase: ShareBucketUseCase by inject()
    private val remoteTeamsUseCase: RemoteTeamsUseCase by inject()
    private val broadcastEvents: BucketBroadcastEvents by inject()
    private val syncedContentHandler: SyncedContentHandler by inject()
    private val notifications: ShareNotifications by inject()
    private val notificationManager: NotificationManager by inject()
    private var uploadingBucketId = ""

    override suspend fun performWork(): Result {
        val bucketLocalId = inputData.getString(EXTRA_BUCKET_ID) ?: return Result.failure()
        val teamId = inputData.getString(EXTRA_TEAM_ID)
        val action = inputData.getString(EXTRA_ACTION)
        val stored = bucketRepository.getBucketById(bucketLocalId, -1)
        val shareState = when (action) {
            ACTION_SYNC_PRIVATELY -> shareBucketUseCase.makePrivate(stored)
            ACTION_SHARE_READ_ONLY -> shareBucketUseCase.shareReadOnly(stored)
            ACTION_SHARE_EDIT -> shareBucketUseCase.shareForEdit(stored)
            else -> null
        }
        val synced: BucketSyncedItem = when (shareState) {
            // A bucket that is not synced has nothing to upload.
            null -> stored as? BucketSyncedItem ?: return Result.success()
            is BucketState.SharePrivate -> shareState.bucket
            is BucketState.ShareReadOnly -> shareState.bucket
            is BucketState.ShareEdit -> shareState.bucket
            else -> {
                broadcastEvents.sendBucketSyncingError(applicationContext, bucketLocalId)
                return Result.failure()
            }
        }
        if (teamId != null) {
            if (action == ACTION_SHARE_EDIT) remoteTeamsUseCase.inviteTeamWithEditPermissions(teamId, synced.onlineId)
            else remoteTeamsUseCase.inviteTeamWithReadOnlyPermissions(teamId, synced.onlineId)
        }
        if (action == ACTION_SHARE_EDIT && synced is BucketCollaborative) {
            broadcastEvents.sendShareBucket(applicationContext, synced.inviteUrl)
        } else if (action == ACTION_SHARE_READ_ONLY) {
            broadcastEvents.sendShareBucket(applicationContext, synced.shareUrl)
        }

        // Items added since the last sync are posted to the remote bucket first; their files
        // then have an upload slot. A share has changed the stored bucket, so it is read again.
        val current = if (shareState == null) synced
            else bucketRepository.getBucketById(bucketLocalId, -1) as? BucketSyncedItem ?: synced
        syncedContentHandler.handleSyncedItem(current)
        val bucket = bucketRepository.getBucketById(bucketLocalId, -1) as? BucketSyncedItem ?: synced
        val filesToUpload = bucket.contents
            .filterIsInstance<FileContentLocalSynced>()
            .filterNot { it.fileIsUploaded() }
        if (filesToUpload.isNotEmpty()) {
            uploadingBucketId = bucketLocalId
            // The uploading notification, whose action copies the bucket's link.
            post(notifications.buildPreparingShare(bucketLocalId, bucket.shareUrl))
            try {
                uploadManager.uploadFiles(bucket.localId, filesToUpload, this)
            } catch (e: CloudStorageExceededException) {
                post(notifications.buildFailedShare(bucketLocalId))
                return Result.failure()
            } catch (e: UploadException) {
                post(notifications.buildFailedShare(bucketLocalId))
                return Result.retry()
            }
            post(notifications.buildUploadComplete(bucketLocalId))
        }
        broadcastEvents.sendBucketSynced(applicationContext, bucketLocalId)
        return Result.success()
    }

    /** Progress is published as work progress (the chunk file name and its percent) and as a notification. */
    override fun onProgress(fileName: String, percent: Int) {
        setProgressAsync(workDataOf(KEY_FILE_NAME to fileName, KEY_PERCENT to percent))
        notifications.buildShareProgress(uploadingBucketId, percent)?.let { post(it) }
    }

    /** The upload notification of the bucket being uploaded: each one replaces the one before. */
    private fun post(notification: Notification) {
        notificationManager.notify(uploadingBucketId.hashCode(), notification)
    }

    companion object {
        private const val TAG_UPLOADER_WORKER = "TAG_UPLOADER_WORKER"
        const val EXTRA_BUCKET_ID = "EXTRA_BUCKET_ID"
        const val EXTRA_TEAM_ID = "EXTRA_TEAM_ID"
        const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val ACTION_SYNC_PRIVATELY = "sync_privately"
        private const val ACTION_SHARE_READ_ONLY = "share_read_only"
        private const val ACTION_SHARE_EDIT = "share_edit"
        const val KEY_FILE_NAME = "KEY_FILE_NAME"
        const val KEY_PERCENT = "KEY_PERCENT"

        /** The private sync of a bucket not yet on the backend (PrivateBucketsSyncingWorker). */
        fun getItemState(bucket: BucketItem): OneTimeWorkRequest = buildRequest(bucket, null, ACTION_SYNC_PRIVATELY)

        /** Tagged with the uploader tag and the bucket id, which BucketWorkScheduler.hasItem looks up. */
        private fun buildRequest(bucket: BucketItem, teamId: String?, action: String?): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<UploaderWorker>()
                .addTag(TAG_UPLOADER_WORKER)
                .addTag(bucket.localId)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(workDataOf(EXTRA_BUCKET_ID to bucket.localId, EXTRA_TEAM_ID to teamId, EXTRA_ACTION to action))
                .build()

        /**
         * Unique work is named by bucket id; APPEND_OR_REPLACE runs a second request for the same
         * bucket after the first, or on its own once the first has failed or been cancelled.
         */
        private fun enqueue(workerManager: BucketListener, bucket: BucketItem, teamId: String? = null, action: String? = null): UUID {
            val request = buildRequest(bucket, teamId, action)
            workerManager.state.enqueueUniqueWork(bucket.localId, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            return request.id
        }

        fun addItem(workerManager: BucketListener, bucket: BucketItem): UUID = enqueue(workerManager, bucket)

        fun removeItem(workerManager: BucketListener, bucket: BucketItem): UUID = enqueue(workerManager, bucket)

        /** The invitation link of a bucket that is not collaborative yet (BucketViewModel.shareBucketEdit). */
        fun openItem(workerManager: BucketListener, bucket: BucketItem): UUID =
            enqueue(workerManager, bucket, action = ACTION_SHARE_EDIT)

        /** The share link of a bucket that has none yet (BucketViewModel.shareBucket). */
        fun syncBucket(workerManager: BucketListener, bucket: BucketItem): UUID =
            enqueue(workerManager, bucket, action = ACTION_SHARE_READ_ONLY)

        fun markSynced(workerManager: BucketListener, bucket: BucketSyncedItem): UUID = enqueue(workerManager, bucket)

        /** Edit rights for a team (shareBucketToInviteTeamWithEditRights). */
        fun renameItem(workerManager: BucketListener, bucket: BucketItem, teamId: String): UUID =
            enqueue(workerManager, bucket, teamId, ACTION_SHARE_EDIT)

        /** Read-only rights for a team (shareBucketToInviteTeamWithReadOnlyRights). */
        fun updateItem(workerManager: BucketListener, bucket: BucketItem, teamId: String): UUID =
            enqueue(workerManager, bucket, teamId, ACTION_SHARE_READ_ONLY)
    }
}
