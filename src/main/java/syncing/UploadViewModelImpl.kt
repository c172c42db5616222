/*
 * observeBucketUploads swaps the observed WorkManager LiveData for the unique work named by the
 * id, and one shared observer turns the last WorkInfo into uploadState. Because the observer is
 * attached with observeForever, it must be removed both when another bucket is observed and in
 * onCleared.
 */
package syncing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import app.transfer.state.UploadState
import com.dorterel.app.live.workers.UploaderWorker
import work.WorkManagerProvider

/**
 * Upload state of one bucket, read from the UploaderWorker work queued under the bucket's local id:
 * running work gives its percent, finished work Complete or Failed.
 */
class UploadViewModelImpl(private val workManagerProvider: WorkManagerProvider) : UploadViewModel() {

    private val uploadState = MutableLiveData<UploadState>()
    private var workInfos: LiveData<List<WorkInfo>>? = null
    private var bucketLocalId = ""

    private val observer = Observer<List<WorkInfo>> { infos ->
        val info = infos.lastOrNull() ?: return@Observer
        // ENQUEUED, BLOCKED and any other state return without posting, so the previous state
        // stays.
        uploadState.value = when (info.state) {
            WorkInfo.State.RUNNING ->
                UploadState.UploadProgress(bucketLocalId, info.progress.getInt(UploaderWorker.KEY_PERCENT, 0), infos.size)
            WorkInfo.State.SUCCEEDED -> UploadState.UploadComplete(bucketLocalId)
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED ->
                UploadState.UploadFailed(bucketLocalId, IllegalStateException("upload ${info.state}"))
            else -> return@Observer
        }
    }

    override fun getUploadState(): MutableLiveData<UploadState> = uploadState

    override fun observeBucketUploads(bucketLocalId: String) {
        // Detaches from the previous bucket's work first; otherwise its updates would keep
        // arriving, labelled with the new id.
        workInfos?.removeObserver(observer)
        // Set before observing, because observeForever can deliver the current value at once and
        // the observer reads this field.
        this.bucketLocalId = bucketLocalId
        workInfos = workManagerProvider.workManager.real.getWorkInfosForUniqueWorkLiveData(bucketLocalId)
            .also { it.observeForever(observer) }
    }

    override fun onCleared() {
        workInfos?.removeObserver(observer)
    }
}
