/*
 * Bundles a WebContentDb with a WebContentSyncedInfoDb that may be null.
 */
package com.dorterel.app.data.storage.database.models

data class WebContentWithSyncedInfoDb(
    val webContentDb: WebContentDb,
    val webContentSyncedInfoDb: WebContentSyncedInfoDb?
)
