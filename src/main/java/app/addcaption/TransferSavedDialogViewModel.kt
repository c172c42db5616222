/*
 * Loads content items for a list of ids on the IO dispatcher and exposes them as read-only
 * LiveData. Callers call getContents, then observe contents for the result.
 */
package app.addcaption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.contracts.DispatcherProvider
import app.repository.FileContentRepository
import com.dorterel.app.domain.model.ContentItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferSavedDialogViewModel(
    private val dispatchers: DispatcherProvider,
    private val contentRepository: FileContentRepository
) : BaseViewModel(dispatchers) {

    private val contentsLiveData = MutableLiveData<List<ContentItem>>()
    val contents: LiveData<List<ContentItem>> = contentsLiveData

    fun getContents(contentIds: List<String>) {
        launch {
            val results = withContext(dispatchers.ioDispatcher) {
                val contentsList = ArrayList<ContentItem>()
                for (id in contentIds) {
                    val content = contentRepository.getContent(id)
                    // Ids with no stored content are skipped, so the list keeps input order but
                    // may be shorter; e.g. three ids with one missing give two items.
                    if (content != null) {
                        contentsList.add(content)
                    }
                }
                contentsList
            }
            contentsLiveData.value = results
        }
    }
}
