/*
 * Runs a bucket download as a foreground WorkManager job. doWork starts two sibling coroutines.
 * One fetches the bucket's files, either as one file or as a zip that it then unpacks, and
 * publishes preparing and completion states on progressBus. The other subscribes to that same bus,
 * turns per-file progress into foreground notifications plus aggregate progress events, and stops
 * on completion or failure. A completion handler on the download coroutine cleans up after
 * cancellation or posts a failure notice.
 */
package com.dorterel.app.live.workers

import android.app.NotificationManager
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import bucket.BucketHolder
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.DorteRelApiV2Bucket
import app.content.FileUtil
import app.content.StringSource
import ph.e_2 as DownloadHandle
import files.FileStore
import work.ForegroundInfoFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import app.coroutines2.sendBlocking
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import notifications.DownloaderNotifications
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.TokenProvider
import app.bucket3.BucketListener
import app.transfer.state.DownloadState
import app.transfer.state.DownloadStateHolder
import usecase.FileContentCleaner
import java.util.UUID

class DorteRelDownloadWorker(
    providedContext: Context,
    params: WorkerParameters
) : CoroutineWorker(providedContext, params), KoinComponent {

    private val downloader: TokenProvider by inject()
    private val progressBus: DownloadStateHolder by inject()
    private val notificationHelper: FileContentCleaner by inject()
    private val fileStorage: FileStore by inject()
    private val archiver: FileUtil by inject()
    private val sessionStore: BucketHolder by inject()
    private val preferences: DownloaderNotifications by inject()
    private val notificationManager: NotificationManager by inject()
    private val idGenerator: StringSource by inject()

    /**
     * Set from the download callback so cancelAndCleanUp can stop the transfer; stays null if
     * cancellation comes before a handle is reported.
     */
    private var downloadJob: DownloadHandle? = null
    /**
     * Every foreground update passes this same id, derived from the bucket's local id.
     */
    private val localIdHash: Int by lazy { bucket.localId.hashCode() }
    /**
     * The cast throws if the held bucket is another type; it is first evaluated inside doWork.
     */
    private val bucket: DorteRelApiV2Bucket by lazy { sessionStore.bucket as DorteRelApiV2Bucket }
    /**
     * Only FileContentItem entries count, and their size is the file total sent in preparing and
     * progress events.
     */
    private val fileItems by lazy { bucket.contents.filterIsInstance<FileContentItem>() }
    private val downloadUrl: String by lazy { bucket.downloadUrl }

    private suspend fun downloadContentFromZip() = coroutineScope {
        val zipDownloadDirectory = fileStorage.getZipFile("zip.tmp")

        // The zip is written to the temp file zip.tmp, not to any final file path.
        downloader.download(downloadUrl, zipDownloadDirectory.path) { downloadJob = it }

        // Stop before unzipping if the scope was cancelled during the download
        ensureActive()

        // Keys are names inside the archive and values are target paths; with duplicate names the
        // later item wins.
        archiver.unzipFiles(
            zipDownloadDirectory.path,
            fileItems.map { it.fileName to it.filePath }.toMap()
        )
    }

    private suspend fun startDownload() {
        // Throws if the bucket has no FileContentItem; this path runs only when
        // originalContentSize is 1.
        val filePath = fileItems[0].filePath
        downloader.download(downloadUrl, filePath) { downloadJob = it }
    }

    private suspend fun listenToFileDownloadProgress() = coroutineScope {
        // The finally block cancels the subscription however the loop ends.
        val progressChannel = progressBus.state.openSubscription()
        try {
            for (state in progressChannel) {
                // DownloadComplete or DownloadFailed cancel this scope, which ends the loop at its
                // next receive.
                when (state) {
                    is DownloadState.DownloadFileProgress -> {
                        preferences.buildProgress(state.progress)?.let {
                            val foregroundInfo = ForegroundInfoFactory.createForegroundInfo(localIdHash, it)
                            setForeground(foregroundInfo)
                        }
                        // The republished DownloadProgress comes back through this same
                        // subscription and falls into the else branch.
                        progressBus.state.send(DownloadState.DownloadProgress(state.progress, fileItems.size))
                    }
                    is DownloadState.DownloadComplete -> cancel()
                    is DownloadState.DownloadFailed -> cancel()
                    else -> Unit
                }
            }
        } finally {
            progressChannel.cancel()
        }
    }

    /**
     * A null receiver yields false, so normal completion is not treated as cancellation.
     */
    private fun Throwable?.isCancellation() = this is CancellationException

    private fun cancelAndCleanUp() {
        downloadJob?.cancel()
        fileStorage.hasFile("zip.tmp")

        // Drop the file entries when any of them has not finished downloading
        if (fileItems.any { !it.isDownloaded }) {
            notificationHelper.removeFileContents(fileItems)
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        // The listener runs alongside the download so progress can be shown while the transfer is
        // in flight.
        launch {
            listenToFileDownloadProgress()
        }

        launch {
            setForeground(
                ForegroundInfoFactory.createForegroundInfo(
                    localIdHash,
                    preferences.buildPreparing()
                )
            )

            progressBus.state.send(DownloadState.DownloadPreparing(fileItems.size))

            // Example: a size of 1 downloads straight to the first file's path, while a size of 3
            // fetches one zip and unpacks it.
            if (bucket.originalContentSize == 1) {
                startDownload()
            } else {
                downloadContentFromZip()
            }

            setForeground(
                ForegroundInfoFactory.createForegroundInfo(
                    localIdHash,
                    preferences.buildCompleted()
                )
            )

            progressBus.state.send(DownloadState.DownloadComplete(true))
        }.invokeOnCompletion { throwable ->
            when {
                // Cancellation path, such as a stop or a REPLACE from a later enqueue: cancel the
                // transfer and drop unfinished file entries.
                throwable.isCancellation() -> {
                    cancelAndCleanUp()
                }
                throwable != null -> {
                    // sendBlocking is used because the completion handler is not a suspending
                    // context.
                    sendBlocking(progressBus.state, DownloadState.DownloadFailed(throwable))
                    val notification = preferences.buildFailed()
                    // A fresh id keeps the failure notice apart from the foreground notification's
                    // id.
                    notificationManager.notify(idGenerator.next().hashCode(), notification)
                }
                else -> Unit
            }
        }

        // Reached only after both launched children complete, because coroutineScope waits for
        // them.
        return@coroutineScope Result.success()
    }

    companion object {
        fun enqueue(workerManager: BucketListener): UUID {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequestBuilder<DorteRelDownloadWorker>()
                .addTag("TAG_WE_TRANSFER_DOWNLOADER")
                .setConstraints(constraints)
                .build()

            // REPLACE under a fixed unique name means a new enqueue cancels any pending or running
            // work of this worker.
            workerManager.state.enqueueUniqueWork(
                "TAG_WE_TRANSFER_DOWNLOADER",
                ExistingWorkPolicy.REPLACE,
                request
            )

            // Callers can use this id to observe the request's WorkInfo.
            return request.id
        }
    }
}
