/*
 * Immutable record of an item's local id, type string and Long creation time.
 */
package com.dorterel.app.data.storage.database.models

data class RecentContentItemDb(
    val localId: String,
    val type: String,
    val createdAt: Long
)
