package com.dorterel.app.live.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.bucket3.BucketListener
import app.listener.UploadListener
import app.upload.UploadManager
import com.dorterel.app.domain.exceptions.CloudStorageExceededException
import com.dorterel.app.domain.exceptions.UploadException
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.FileContentLocalSynced
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import usecase.BucketRepositoryUseCase
import java.util.UUID

/**
 * Uploads the not yet uploaded files of the bucket named by EXTRA_BUCKET_ID through UploadManager.
 */
class UploaderWorker(
    providedContext: Context,
    params: WorkerParameters
) : CoroutineWorker(providedContext, params), KoinComponent, UploadListener {

    private val bucketRepository: BucketRepositoryUseCase by inject()
    private val uploadManager: UploadManager by inject()

    override suspend fun performWork(): Result {
        val bucketLocalId = inputData.getString(EXTRA_BUCKET_ID) ?: return Result.failure()
        // A bucket that is not synced has nothing to upload.
        val bucket = bucketRepository.getBucketById(bucketLocalId, -1) as? BucketSyncedItem
            ?: return Result.success()
        val filesToUpload = bucket.contents
            .filterIsInstance<FileContentLocalSynced>()
            .filterNot { it.fileIsUploaded() }
        if (filesToUpload.isEmpty()) return Result.success()

        return try {
            uploadManager.uploadFiles(bucket.localId, filesToUpload, this)
            Result.success()
        } catch (e: CloudStorageExceededException) {
            Result.failure()
        } catch (e: UploadException) {
            Result.retry()
        }
    }

    /** Progress is published as work progress: the chunk file name and its percent. */
    override fun onProgress(fileName: String, percent: Int) {
        setProgressAsync(workDataOf(KEY_FILE_NAME to fileName, KEY_PERCENT to percent))
    }

    companion object {
        private const val TAG_UPLOADER_WORKER = "TAG_UPLOADER_WORKER"
        const val EXTRA_BUCKET_ID = "EXTRA_BUCKET_ID"
        const val EXTRA_TEAM_ID = "EXTRA_TEAM_ID"
        const val KEY_FILE_NAME = "KEY_FILE_NAME"
        const val KEY_PERCENT = "KEY_PERCENT"

        fun getItemState(bucket: BucketItem): OneTimeWorkRequest = buildRequest(bucket, null)

        /** Tagged with the uploader tag and the bucket id, which BucketWorkScheduler.hasItem looks up. */
        private fun buildRequest(bucket: BucketItem, teamId: String?): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<UploaderWorker>()
                .addTag(TAG_UPLOADER_WORKER)
                .addTag(bucket.localId)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(workDataOf(EXTRA_BUCKET_ID to bucket.localId, EXTRA_TEAM_ID to teamId))
                .build()

        /**
         * Unique work is named by bucket id; APPEND runs a second request for the same bucket
         * after the first.
         */
        private fun enqueue(workerManager: BucketListener, bucket: BucketItem, teamId: String? = null): UUID {
            val request = buildRequest(bucket, teamId)
            workerManager.state.enqueueUniqueWork(bucket.localId, ExistingWorkPolicy.APPEND, request)
            return request.id
        }

        fun addItem(workerManager: BucketListener, bucket: BucketItem): UUID = enqueue(workerManager, bucket)

        fun removeItem(workerManager: BucketListener, bucket: BucketItem): UUID = enqueue(workerManager, bucket)

        fun openItem(workerManager: BucketListener, bucket: BucketItem): UUID = enqueue(workerManager, bucket)

        fun markSynced(workerManager: BucketListener, bucket: BucketSyncedItem): UUID = enqueue(workerManager, bucket)

        fun renameItem(workerManager: BucketListener, bucket: BucketItem, teamId: String): UUID =
            enqueue(workerManager, bucket, teamId)

        fun updateItem(workerManager: BucketListener, bucket: BucketItem, teamId: String): UUID =
            enqueue(workerManager, bucket, teamId)
    }
}
