package com.dorterel.app.domain.model

/**
 * Content that points to a web page.
 */
interface WebContentItem : ContentItem {
    var title: String
    val url: String
    var providerDisplay: String?
    var favIconUrl: String?

    /**
     * True when the content also exists online.
     */
    val isSynced: Boolean
        get() = this is WebContentSyncedItem
}
