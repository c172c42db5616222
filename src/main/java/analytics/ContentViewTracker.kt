package analytics

import com.dorterel.app.domain.model.ContentItem

/**
 * Lets the events sent while an item is on the content detail screen carry that item's params,
 * until the screen stops tracking.
 */
class ContentViewTracker internal constructor(private val contentTrackable: ContentTrackable) {

    fun onContentViewed(content: ContentItem) {
        contentTrackable.item = content
        contentTrackable.isNew = false
    }

    fun stop() {
        contentTrackable.item = null
    }
}
