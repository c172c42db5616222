package com.dorterel.app.domain.model

import java.io.File

/**
 * Content backed by a file on the device.
 */
interface FileContentItem : ContentItem {
    val filePath: String
    val fileSize: Long
    val fileName: String
    val mimeType: String?

    /**
     * True when the file exists at filePath.
     */
    val isDownloaded: Boolean
        get() = File(filePath).exists()

    /**
     * True when the content also exists online.
     */
    val isSynced: Boolean
        get() = this is FileContentSyncedItem

    /**
     * True when the file is online: a locally synced file once all its chunks are uploaded, any
     * other synced file always.
     */
    val isUploaded: Boolean
        get() = when (this) {
            is FileContentLocalSynced -> fileIsUploaded()
            else -> isSynced
        }

    fun isPresentOnDiskAndNotEmpty(): Boolean = File(filePath).let { it.exists() && it.length() > 0 }
}
