package com.dorterel.app.domain.model

/**
 * Web content that also exists online under onlineId.
 */
interface WebContentSyncedItem : WebContentItem {
    val onlineId: String
}
