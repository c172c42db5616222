/*
 * Bundles a synced-content record with its upload and download info, each of which may be null on
 * its own.
 */
package com.dorterel.app.data.storage.database.models

data class FileContentSyncedInfoWithUploadAndDownloadInfoDb(
    val syncedInfoDb: FileContentSyncedInfoDb,
    val uploadInfoDb: FileContentSyncedUploadInfoDb?,
    val downloadInfoDb: FileContentSyncedDownloadInfoDb?
)
