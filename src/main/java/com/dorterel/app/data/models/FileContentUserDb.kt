/*
 * Room join table linking file contents to users by content local id and user public id.
 */
package com.dorterel.app.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key keeps each content-user pair unique; per-column indexes serve lookups from
 * either side.
 */
@Entity(tableName = "file_content_users", primaryKeys = ["content_local_id", "user_public_id"])
data class FileContentUserDb(
    @ColumnInfo(name = "content_local_id", index = true)
    var contentLocalId: String,
    @ColumnInfo(name = "user_public_id", index = true)
    var userPublicId: String
)
