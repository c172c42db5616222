/*
 * Downloads a list of remote files one after another on the IO dispatcher, writes each to its file
 * path, and reports states through a LiveData that is returned at once. download launches one
 * coroutine that passes each file through performFileDownload, performDownload and
 * writeFileToStorage. A 403 or 410 response goes once through retryDownload to get a fresh URL.
 * Progress is measured against the summed size of all files, counted in the bytesRead field that
 * each download call resets. cancel cancels the shared job, and the next download call swaps in a
 * new one.
 */
package app.downloaders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.BucketLocalStore
import app.repository.ContentSource
import app.repository.FileContentRepository
import app.repository.MultiFileUploader
import app.transfer.state.ContentActionState
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.FileContentRemote
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import usecase.ContentExecutor

class MultipleFilesDownloader(
    private val bucketContentRepository: ContentSource,
    private val localBucketRepository: BucketLocalStore,
    private val enrichContentUseCase: ContentExecutor,
    private val contentRepository: FileContentRepository,
    private val okHttpClient: OkHttpClient
) : MultiFileUploader, CoroutineScope {

    /**
     * Backs coroutineContext; it is replaced only after it has been cancelled, so launches that
     * follow cancel() can still run.
     */
    private var scope: Job = SupervisorJob()
    /**
     * Counts bytes across the whole batch, not per file, so each file's percentage is measured
     * against the batch total.
     */
    private var bytesRead: Long = 0

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + scope

    override fun download(filesContent: List<FileContentRemote>): LiveData<ContentActionState> {
        // Both resets must happen before launch, so the new coroutine gets a fresh count and a
        // live job.
        resetProgress()
        resetScopeIfCancelled()
        val resultLiveData = MutableLiveData<ContentActionState>()
        resultLiveData.postValue(ContentActionState.Initial.INSTANCE)

        launch {
            // Files of 300 and 700 bytes give 1000, so the first file ends near 30 percent.
            val totalFileSize = filesContent.sumOf { it.fileSize }

            filesContent.forEach { file ->
                val result = performFileDownload(file, resultLiveData, totalFileSize)
                // Exceptions are caught in performFileDownload, so a failed file posts its state
                // and the loop moves on to the next file.
                resultLiveData.postValue(result)
            }
        }
        return resultLiveData
    }

    private suspend fun performFileDownload(
        fileContent: FileContentRemote,
        resultLiveData: MutableLiveData<ContentActionState>,
        totalFileSize: Long
    ): ContentActionState {
        return try {
            performDownload(fileContent, resultLiveData, totalFileSize)
        } catch (e: Exception) {
            // IOException maps to Cleared, and any other exception is wrapped as a failure.
            if (e is IOException) ContentActionState.Cleared.INSTANCE else ContentActionState.ContentActionFailure(e)
        }
    }

    override fun cancel() {
        scope.cancel()
    }

    private fun resetProgress() {
        bytesRead = 0
    }

    private fun resetScopeIfCancelled() {
        // A cancelled job cannot start new children, so launch would do nothing without this swap.
        if (scope.isCancelled) {
            scope = SupervisorJob()
        }
    }

    private fun isComplete(percentFinished: Int): Boolean {
        // Only an exact 100 counts, so with several files usually only the last one returns
        // Finished.
        return percentFinished == 100
    }


    private suspend fun performDownload(
        fileContentRemote: FileContentRemote,
        resultLiveData: MutableLiveData<ContentActionState>,
        totalFileSize: Long,
        retryExpired: Boolean = true,
    ): ContentActionState {
        val request = okhttp3.Request.Builder().url(fileContentRemote.downloadUrl).build()
        // execute blocks the calling thread, which is an IO dispatcher thread here.
        val fileDownloadResponse = okHttpClient.newCall(request).execute()

        if (!fileDownloadResponse.isSuccessful) {
            fileDownloadResponse.close()
            // 403 or 410: the download URL is no longer valid, so fetch a fresh one and retry
            return if (retryExpired && (fileDownloadResponse.code == 403 || fileDownloadResponse.code == 410)) {
                retryDownload(fileContentRemote, resultLiveData, totalFileSize)
            } else {
                ContentActionState.ContentActionFailure(IOException("Error downloading file"))
            }
        }

        return writeFileToStorage(fileDownloadResponse, fileContentRemote, resultLiveData, totalFileSize)
    }

    private suspend fun writeFileToStorage(
        fileDownloadResponse: okhttp3.Response,
        fileContentRemote: FileContentRemote,
        resultLiveData: MutableLiveData<ContentActionState>,
        totalFileSize: Long
    ): ContentActionState {
        val inputStream = BufferedInputStream(fileDownloadResponse.body?.byteStream())
        val output = FileOutputStream(fileContentRemote.filePath)

        var read = 0
        var percentFinished = 0
        val data = ByteArray(4096)
        // The download's own context: scope is replaced by the next download() after cancel(), so
        // reading it here would see a new, active job.
        val downloadContext = currentCoroutineContext()
        try {
            // Each pass writes the chunk read on the previous pass, so the first write is zero
            // bytes and a read of -1 ends the loop before anything more is written.
            while (read != -1 && downloadContext.isActive) {
                bytesRead += read
                output.write(data, 0, read)
                read = inputStream.read(data, 0, data.size)
                // For example, 500 bytes read of a 1000-byte batch posts 50.
                percentFinished = ((bytesRead.toFloat() / totalFileSize) * 100).toInt()
                resultLiveData.postValue(ContentActionState.ContentActionProgress(percentFinished))
            }

            // A file read to the end is passed to enrichContentUseCase; a cancelled file's partial
            // output is deleted instead.
            if (downloadContext.isActive) {
                enrichContentUseCase.execute(listOf(fileContentRemote), false)
            } else {
                File(fileContentRemote.filePath).delete()
            }
        } finally {
            // Both streams are closed even if a read, a write or execute throws.
            output.close()
            inputStream.close()
        }
        return if (isComplete(percentFinished)) ContentActionState.Finished.INSTANCE else ContentActionState.ContentActionProgress(
            percentFinished
        )
    }

    private suspend fun retryDownload(
        fileContentRemote: FileContentRemote,
        resultLiveData: MutableLiveData<ContentActionState>,
        totalFileSize: Long
    ): ContentActionState {
        // The synced item's online id is used to build content with a new URL, which is then
        // requested once; a further failure is reported rather than retried.
        val fileId = bucketContentRepository.getBucketIdForContent(fileContentRemote.localId)
        // If the stored item is not a BucketSyncedItem, the cast throws, and performFileDownload
        // reports that as a failure.
        val currentItem = localBucketRepository.getBucket(fileId) as BucketSyncedItem
        val newUrlFileContent = contentRepository.getFileContentForExpiredDownload(
            fileContentRemote.localId,
            fileContentRemote.onlineId,
            fileContentRemote.filePath,
            currentItem.onlineId
        )
        // retryExpired = false stops a second 403 or 410 from starting another retry.
        return performDownload(newUrlFileContent, resultLiveData, totalFileSize, retryExpired = false)
    }
}
