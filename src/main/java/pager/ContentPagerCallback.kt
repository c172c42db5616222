package pager

import com.dorterel.app.domain.model.FileContentItem

/** Download taps coming from the pages of the content detail pager. */
interface ContentPagerCallback {
    fun onDownloadClicked(contentItem: FileContentItem)
    fun onDownloadCancelled(contentItem: FileContentItem)
}
