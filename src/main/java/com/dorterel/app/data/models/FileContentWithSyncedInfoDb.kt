/*
 * Room result nesting a file content row with its synced info, which itself carries upload and
 * download info.
 */
package com.dorterel.app.data.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * entity names the queried table because the property type is a relation wrapper; null when
 * nothing matches local_id.
 */
data class FileContentWithSyncedInfoDb(
    @Embedded val fileContentDb: FileContentDb,

    @Relation(
        entity = FileContentSyncedInfoDb::class,
        parentColumn = "local_id",
        entityColumn = "content_synced_content_id"
    )
    val syncedInfoDb: FileContentSyncedInfoWithUploadAndDownloadInfoDb?
)
