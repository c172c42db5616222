/*
 * Pairs stored web content with its sync info, which may be absent.
 */
package com.dorterel.app.data.models

data class WebContentWithSyncedInfoDb(val webContentDb: WebContentDb, val webContentSyncedInfoDb: WebContentSyncedInfoDb?)
