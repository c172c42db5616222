/*
 * Adapts the blocking Worker API to a suspend performWork by running it under runBlocking on the
 * worker thread, tied to a job that onStopped cancels.
 */
package com.dorterel.app.live.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(context: Context, parameters: WorkerParameters) : Worker(context,
    parameters) {

    /**
     * Passed as the context to runBlocking, so cancelling it in onStopped cancels the running
     * performWork.
     */
    private val coroutineScope = SupervisorJob()

    override fun onStopped() {
        super.onStopped()
        coroutineScope.cancel()
    }

    /**
     * Any Throwable thrown by performWork is caught and turned into Result.failure().
     */
    override fun doWork(): Result = runBlocking(coroutineScope) {
        try {
            performWork()
        } catch (error: Throwable) {
            Result.failure()
        }
    }

    abstract suspend fun performWork(): Result
}
