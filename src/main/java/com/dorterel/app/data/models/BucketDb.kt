/*
 * Room entity for one row of the buckets table, keyed by local_id; online_id and the other
 * optional fields may stay null.
 */
package com.dorterel.app.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * online_id and is_hidden get non-unique indexes for lookups on those columns, so the table itself
 * does not reject two buckets sharing an online_id.
 */
@Entity(
    tableName = "buckets",
    indices = [
        Index(value = ["local_id"], unique = true),
        Index(value = ["online_id"]),
        Index(value = ["is_hidden"])
    ]
)
/**
 * Only localId and name must be given; timestamps default to 0, flags to false, and unannotated
 * properties keep their own names as columns.
 */
data class BucketDb (
    @PrimaryKey
    @ColumnInfo(name = "local_id")
    var localId: String,
    var name: String,
    @ColumnInfo(name = "online_id")
    var onlineId: String? = null,
    var description: String? = null,
    @ColumnInfo(name = "share_url")
    var shareUrl: String? = null,
    @ColumnInfo(name = "is_hidden")
    var isHidden: Boolean = false,
    @ColumnInfo(name = "web_transfer")
    var webTransfer: Boolean = false,
    var received: Boolean = false,
    var type: String? = null,
    @ColumnInfo(name = "created_at")
    var createdAt: Long = 0,
    @ColumnInfo(name = "modified_at")
    var modifiedAt: Long = 0,
    @ColumnInfo(name = "invite_url")
    var inviteUrl: String? = null,
    @ColumnInfo(name = "operation_version")
    var operationVersion: String? = null
)
