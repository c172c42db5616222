/*
 * Schedules background syncing of not-yet-synced bucket items through the work manager that
 * BucketListener exposes. The companion methods build a request that needs a network connection,
 * either one-time or daily, and enqueue it under a fixed unique name with REPLACE. When the worker
 * runs with a stored login email, it loads the recent bucket and queries that bucket's items. It
 * drops the items already synced, turns each remaining item into a one-time request via
 * getItemState and chains them so they run one after another.
 */
package com.dorterel.app.live.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import app.bucket3.BucketListener
import app.auth2.AppPreferences
import com.dorterel.app.domain.model.BucketSyncedItem
import usecase.BucketRepositoryUseCase
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PrivateBucketsSyncingWorker(providedContext: Context, params: WorkerParameters) : CoroutineWorker(providedContext, params), KoinComponent {
    private val bucketRepository: BucketRepositoryUseCase by inject()
    private val syncService: AppPreferences by inject()
    private val workerManager: BucketListener by inject()

    /**
     * Builds a sequential chain in which the first request starts it and each later one runs after
     * the previous, so [a, b, c] runs a, then b, then c, and the chain is enqueued once; an empty
     * list enqueues nothing.
     */
    private fun scheduleWorkers(workersToSchedule: List<OneTimeWorkRequest>) {
        if (workersToSchedule.isNotEmpty()) {
            var workContinuation = workerManager.getInstance().beginWith(workersToSchedule.first())
            workersToSchedule.drop(1).forEach { workerRequest ->
                workContinuation = workContinuation.then(workerRequest)
            }
            workContinuation.enqueue()
        }
    }

    /**
     * coroutineScope waits for the launched block, so success is returned only after scheduling
     * finishes; an exception inside escapes performWork instead.
     */
    override suspend fun performWork(): ListenableWorker.Result {
        coroutineScope {
            launch {
                // Without a login email, nothing is queried or scheduled, yet the result is still
                // success.
                if (syncService.hasLoginEmail()) {
                    val recentBucket = bucketRepository.getRecentBuckets()
                    // The remaining items keep their query order, which becomes the order of the
                    // chain.
                    val syncingBuckets = bucketRepository.getBucketsForQuery(recentBucket.localId)
                        .filterNot { it is BucketSyncedItem }
                        .map { workerManager.getItemState(it) }

                    scheduleWorkers(syncingBuckets)
                }
            }
        }

        return ListenableWorker.Result.success()
    }

    companion object {
        /**
         * With REPLACE under one fixed name, a new immediate request cancels any pending or
         * running one with that name instead of adding a second copy.
         */
        fun enqueueImmediate(workerManager: BucketListener): UUID {
            val workRequest = OneTimeWorkRequestBuilder<PrivateBucketsSyncingWorker>()
                    .addTag("TAG_PRIVATE_BUCKET_SYNCING_WORKER")
                    .setConstraints(
                            Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                    ).build()

            workerManager.getInstance().enqueueUniqueWork(
                    "IMMEDIATE_PRIVATE_BUCKET_SYNCING_WORKER", ExistingWorkPolicy.REPLACE, workRequest
            )

            return workRequest.id
        }

        /**
         * Runs at most once per day, only while connected.
         */
        fun enqueuePeriodic(workerManager: BucketListener): UUID {
            val workRequest = PeriodicWorkRequestBuilder<PrivateBucketsSyncingWorker>(
                    1L, TimeUnit.DAYS
            ).addTag("TAG_PRIVATE_BUCKET_SYNCING_WORKER")
                    .setConstraints(
                            Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                    ).build()

            workerManager.getInstance().enqueueUniquePeriodicWork(
                    "PERIODIC_PRIVATE_BUCKET_SYNCING_WORKER",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
            )

            return workRequest.id
        }
    }
}
