package com.dorterel.app.domain.model

/**
 * File content that also exists online under onlineId.
 */
interface FileContentSyncedItem : FileContentItem {
    val onlineId: String
}
