/*
 * Runs as a daily periodic WorkManager job that deletes stored files that no content item of the
 * logged-in user points to. performWork builds file paths from the repository, lists what
 * fileStore holds, and removes each stored file missing from the first list through
 * contentDatabase. The Scheduler companion enqueues the job under a unique name.
 */
package com.dorterel.app.live.workers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import app.auth2.AppPreferences
import app.bucket3.BucketListener
import app.content.FileRemover
import app.repository.FileContentRepository
import com.dorterel.app.domain.model.FileContentItem
import files.FileStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

class ContentCleanerWorker(
    providedContext: Context,
    params: WorkerParameters
) : CoroutineWorker(providedContext, params), KoinComponent {

    private val contentRepository: FileContentRepository by inject()
    private val fileStore: FileStore by inject()
    private val contentDatabase: FileRemover by inject()
    private val transferRepository: AppPreferences by inject()

    /**
     * Items are looked up by the logged-in user's publicId, and only FileContentItem entries
     * contribute paths.
     */
    private suspend fun getFilesForAllDatabaseContent(): List<File> {
        val userId = transferRepository.getLoginUserInfo().publicId
        return contentRepository.getContentItems(userId)
            .filterIsInstance<FileContentItem>()
            .map { File(it.filePath) }
    }

    private fun getStoredFiles(): List<File> {
        return fileStore.listFiles().map { File(it.path) }
    }

    override suspend fun performWork(): Result {
        // Both lookups run outside the try, so their exceptions reach CoroutineWorker.doWork,
        // which also returns failure.
        val contentItems = getFilesForAllDatabaseContent()
        val storedFiles = getStoredFiles()

        return try {
            // File equality compares path strings, so a stored file is kept only if a database
            // path matches it exactly; the first failing delete stops the loop, and files already
            // deleted stay deleted.
            storedFiles
                .filter { it !in contentItems }
                .forEach { contentDatabase.deleteFile(it) }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object Scheduler {
        fun enqueueCleanup(workerManager: BucketListener): UUID {
            val contentCleanerPeriodDays: Long = 1L

            val workRequest = PeriodicWorkRequestBuilder<ContentCleanerWorker>(
                contentCleanerPeriodDays,
                TimeUnit.DAYS
            ).addTag("TAG_CONTENT_CLEANER_WORKER").build()

            // KEEP leaves an already scheduled job with this name in place and drops this request.
            workerManager.getState().enqueueUniquePeriodicWork(
                "TAG_CONTENT_CLEANER_WORKER",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )

            return workRequest.id
        }
    }
}
