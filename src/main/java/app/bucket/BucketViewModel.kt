package app.bucket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.BucketContentState
import app.contracts.DispatcherProvider
import com.dorterel.app.domain.model.ContentItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.MoveContentToBucketUseCase

/**
 * Moves contents into a bucket. getUiState gets the move's result: Moved on success.
 */
class BucketViewModel(
        private val moveContentToBucketUseCase: MoveContentToBucketUseCase,
        private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {
    private val uiState = MutableLiveData<BucketContentState>()

    fun getUiState(): LiveData<BucketContentState> = uiState

    fun addContentsToBucket(bucketLocalId: String, contents: List<ContentItem>) {
        this.launch {
            val result = withContext(dispatchers.mainDispatcher) {
                moveContentToBucketUseCase.moveTo(bucketLocalId, contents.map { it.localId })
            }
            // postValue, because the launch dispatcher need not be the main thread.
            uiState.postValue(result)
        }
    }
}
