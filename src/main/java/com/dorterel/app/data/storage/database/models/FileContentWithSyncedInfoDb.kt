/*
 * Bundles a FileContentDb with its synced info, which may be null.
 */
package com.dorterel.app.data.storage.database.models

data class FileContentWithSyncedInfoDb(
    val fileContentDb: FileContentDb,
    val syncedInfoDb: FileContentSyncedInfoWithUploadAndDownloadInfoDb?
)
