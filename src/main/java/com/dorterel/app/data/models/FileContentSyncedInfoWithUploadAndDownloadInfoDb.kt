/*
 * Room result that loads one synced-info row together with the upload and download info rows
 * matched on its content_synced_info_id.
 */
package com.dorterel.app.data.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Either relation is left null when no matching row exists.
 */
data class FileContentSyncedInfoWithUploadAndDownloadInfoDb (
    @Embedded val syncedInfoDb: FileContentSyncedInfoDb,

    @Relation(
        parentColumn = "content_synced_info_id",
        entityColumn = "content_synced_info_upload_id"
    )
    val uploadInfoDb: FileContentSyncedUploadInfoDb?,

    @Relation(
        parentColumn = "content_synced_info_id",
        entityColumn = "content_synced_info_download_id"
    )
    val downloadInfoDb: FileContentSyncedDownloadInfoDb?
)
