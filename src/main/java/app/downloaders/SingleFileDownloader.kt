/*
 * Downloads one remote file to its local path on the IO dispatcher and reports Started, Progress,
 * Completed or Failed through a LiveData handed back to the caller. download creates that LiveData
 * and launches performFileDownload, which wraps performDownload so that a thrown exception becomes
 * Failed. On a 403 or 410 response, performDownload gets a fresh URL through refreshDownloadUrl
 * and runs once more with retrying turned off. All launches share one Job: cancel stops them all,
 * and the next download replaces a cancelled Job so that new work can start.
 */
package app.downloaders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bucket.BucketHolder
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.FileContentRemote
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import app.repository.BucketRepository
import app.repository.FileContentRepository
import app.repository.FileUploader
import state.AnalyticsTrackables
import usecase.ContentExecutor

class SingleFileDownloader(
    private val bucketRepository: BucketRepository,
    private val enrichContentUseCase: ContentExecutor,
    private val contentRepository: FileContentRepository,
    private val temporalStorage: BucketHolder,
    private val okHttpClient: OkHttpClient,
) : FileUploader,
    CoroutineScope {

    /**
     * The getter reads job on each access, so coroutines launched after the job is replaced become
     * children of the new Job and are reached by cancel.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Swapped for a new Job by resetJobIfCancelled, because a cancelled Job cannot parent new
     * coroutines.
     */
    private var job: Job = Job()

    private fun isExpiredStatus(statusCode: Int): Boolean =
        statusCode == HttpURLConnection.HTTP_FORBIDDEN ||
            statusCode == HttpURLConnection.HTTP_GONE

    private suspend fun performDownload(
        bucketLocalId: String,
        content: FileContentRemote,
        result: MutableLiveData<AnalyticsTrackables>,
        retryExpired: Boolean = true,
    ) {
        val rq = Request.Builder()
            .url(content.downloadUrl)
            .build()
        val response = okHttpClient.newCall(rq).execute()
        if (!response.isSuccessful) {
            response.close()
            if (retryExpired && isExpiredStatus(response.code)) {
                // A 403 or 410 is treated as an expired link: a fresh download URL is fetched and
                // the download runs again, once; a further 403 or 410 is reported as Failed.
                retryDownload(bucketLocalId, content, result)
            } else {
                result.postValue(
                    AnalyticsTrackables.Failed(
                        IOException("Error downloading file"),
                    ),
                )
            }
            return
        }
        // A negative content length means the length is unknown, so it becomes null and progress
        // stays at 0.
        val fileSize = response.body?.contentLength()?.takeIf { it >= 0L }
        val inputStream = BufferedInputStream(response.body?.byteStream())
        val outputStream = FileOutputStream(content.filePath)
        // Kept so the copy loop can check for cancellation of the running coroutine without
        // suspending.
        val downloadContext = currentCoroutineContext()
        try {
            val data = ByteArray(4096)
            var total: Long = 0
            // Starting at 0 makes the first pass write nothing and report 0 progress.
            var count = 0
            // Each pass writes the chunk read in the previous pass, then reports progress for the bytes written so far
            while (count != -1 && downloadContext.isActive) {
                total += count.toLong()
                outputStream.write(data, 0, count)
                // At end of stream this returns -1, which ends the loop after one last progress
                // report.
                count = inputStream.read(data, 0, 4096)
                // Example: 2048 of 8192 bytes gives 25. If the length is unknown, progress stays 0.
                val progress = if (fileSize == null) 0 else (total.toFloat() / fileSize.toFloat() * 100f).toInt()
                result.postValue(AnalyticsTrackables.Progress(progress))
            }
            // The loop also ends at end of stream, so this check leaves the partial file in place
            // only on a normal finish.
            if (!downloadContext.isActive) {
                // Delete the download, it has been canceled
                File(content.filePath).delete()
                return
            }
            // Completed carries the first enriched item for the single content passed in.
            val downloadedFile = enrichContentUseCase.execute(listOf(content), false)
            result.postValue(AnalyticsTrackables.Completed(downloadedFile.first()))
        } finally {
            // Both streams close whether the copy finishes, is cancelled or throws.
            outputStream.close()
            inputStream.close()
        }
    }

    private suspend fun performFileDownload(
        bucketLocalId: String,
        entry: FileContentRemote,
        result: MutableLiveData<AnalyticsTrackables>,
    ) {
        // Failures from the network, file writes, the bucket casts in refreshDownloadUrl or
        // enrichment all end as Failed and do not escape the coroutine.
        try {
            performDownload(bucketLocalId, entry, result)
        } catch (e: Exception) {
            result.postValue(AnalyticsTrackables.Failed(e))
        }
    }

    private fun resetJobIfCancelled() {
        if (job.isCancelled) {
            job = Job()
        }
    }

    private suspend fun refreshDownloadUrl(
        bucketId: String,
        fileContent: FileContentRemote,
    ): FileContentRemote {
        // A blank id takes the bucket from temporalStorage instead of fetching it. Either way the
        // bucket must be a BucketSyncedItem, or the cast throws and is reported as Failed.
        val updatedBucket = if (bucketId.isBlank()) {
            temporalStorage.bucket as BucketSyncedItem
        } else {
            bucketRepository.fetchSyncedBucket(bucketId) as BucketSyncedItem
        }

        return contentRepository.getFileContentForExpiredDownload(
            fileContent.localId,
            fileContent.onlineId,
            fileContent.filePath,
            updatedBucket.onlineId,
        )
    }

    private suspend fun retryDownload(
        bucketLocalId: String,
        entry: FileContentRemote,
        result: MutableLiveData<AnalyticsTrackables>,
    ) {
        val updatedEntry = refreshDownloadUrl(bucketLocalId, entry)
        // Passing retryExpired = false stops a second refresh, so an expired link costs at most
        // two requests.
        performDownload(bucketLocalId, updatedEntry, result, retryExpired = false)
    }

    override fun download(bucketLocalId: String, fileContent: FileContentRemote): LiveData<AnalyticsTrackables> {
        resetJobIfCancelled()
        val liveData: MutableLiveData<AnalyticsTrackables> = MutableLiveData()
        // postValue hands the value to the main thread, and a value posted before the earlier one
        // is delivered replaces it, so observers may miss some states.
        liveData.postValue(AnalyticsTrackables.Started(fileContent.downloadUrl))
        launch { performFileDownload(bucketLocalId, fileContent, liveData) }
        return liveData
    }

    override fun cancel() {
        // Cancels every download running on this instance. The copy loop sees this through
        // isActive and deletes its partial file.
        job.cancel()
    }
}
