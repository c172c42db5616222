/*
 * Implements BucketSizeCalculator by totaling file sizes across buckets and by reading the app's
 * own data usage from the platform. Both values are converted from bytes to kilobytes by dividing
 * by 1000. sumSizes scans every bucket's contents twice, once for uploaded local synced files and
 * once for remote files, then adds the two totals. getSizeLimit queries StorageStatsManager for
 * this package and user on the default volume. The three predicate objects are stateless filters
 * used by sumSizes.
 */
package app.platform

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import app.contracts.BucketSizeCalculator
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.FileContentLocalSynced
import com.dorterel.app.domain.model.FileContentRemote

class StorageSizeCalculator(private val context: Context) : BucketSizeCalculator {
    companion object {
        /**
         * Kept distinct from the -1 that getSizeLimit returns when the query fails.
         */
        private const val NO_LIMIT = -2L
    }

    // Uploaded local files plus remote files, in kB
    override fun sumSizes(buckets: List<BucketItem>) = (buckets.flatMap { bucket ->
        bucket.contents
    }.filter(LocalSyncedPredicate)
            .map { content ->
                content as FileContentLocalSynced
            }.filter(UploadedPredicate)
            .map(FileContentLocalSynced::fileSize)
            .sum() +
        buckets.flatMap { bucket ->
            bucket.contents
        }.filter(RemotePredicate)
            .map { content ->
                content as FileContentRemote
            }.map(FileContentRemote::fileSize)
            .sum()).let { bytes ->
                if (bytes > 0) bytes / 1000 else bytes
            }

    // App data size in kB; -2 below API 26, -1 when the query fails
    override fun getSizeLimit() = when {
        // StorageStatsManager exists only from API 26, so older devices get NO_LIMIT without any
        // query.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> NO_LIMIT
        else -> {
            try {
                // A null service or a failing query throws, and the catch turns that into -1. For
                // example, dataBytes of 2500 gives 2 by integer division, while 0 or a negative
                // value passes through unchanged.
                val storageStatsManager = context.getSystemService("storagestats") as StorageStatsManager
                (storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, context.packageName, Process.myUserHandle())).dataBytes.let { totalBytes ->
                    if (totalBytes > 0) totalBytes / 1000 else totalBytes
                }
            } catch (e: Exception) {
                jj.a_2.a.c(e)
                -1L
            }
        }
    }

    /**
     * This type check runs before the cast to FileContentLocalSynced in sumSizes, so that cast
     * cannot fail.
     */
    private object LocalSyncedPredicate : (Any) -> Boolean {
        override fun invoke(t: Any) = t is FileContentLocalSynced
    }

    /**
     * Local files whose fileIsUploaded() is false add nothing to the total.
     */
    private object UploadedPredicate : (FileContentLocalSynced) -> Boolean {
        override fun invoke(t: FileContentLocalSynced) = t.fileIsUploaded()
    }

    /**
     * This check guards the cast to FileContentRemote in sumSizes.
     */
    private object RemotePredicate : (Any) -> Boolean {
        override fun invoke(t: Any) = t is FileContentRemote
    }
}
