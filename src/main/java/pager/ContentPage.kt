package pager

import com.dorterel.app.domain.model.ContentItem

/**
 * One page of the content detail pager: the item, the name of its bucket and whether the current
 * user may only read it.
 */
data class ContentPage(val bucketName: String, val content: ContentItem, val readOnly: Boolean)
