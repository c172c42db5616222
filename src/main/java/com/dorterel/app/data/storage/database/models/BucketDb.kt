package com.dorterel.app.data.storage.database.models

import com.dorterel.app.domain.model.BucketType

/**
 * Only localId and name are required. Type defaults to the Private value, and both timestamps
 * default to zero.
 */
data class BucketDb(
    var localId: String,
    var name: String,
    var onlineId: String? = null,
    var description: String? = null,
    var shareUrl: String? = null,
    var isHidden: Boolean = false,
    var webTransfer: Boolean = false,
    var received: Boolean = false,
    var type: String? = BucketType.Private.value,
    var createdAt: Long = 0,
    var modifiedAt: Long = 0,
    var inviteUrl: String? = null,
    var operationVersion: String? = null
)
