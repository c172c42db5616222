/*
 * Holds one bucket's stored fields as mutable properties, with defaults for every field except
 * localId and name. A secondary constructor restores those defaults from a bit mask, so a caller
 * can pass placeholder values for the arguments it skipped.
 */
package com.dorterel.app.data.storage.database.models

import com.dorterel.app.domain.model.BucketType

/**
 * Example: mask 36 (4 + 32) gives onlineId null and isHidden false, whatever values were passed.
 * Bits 1 and 2 change nothing, since localId and name have no defaults. A masked type falls back
 * to BucketType.Private.value rather than null.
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
) {
    /** Java callers pass the parameters left at their defaults as a bit mask, bit n for parameter n. */
    constructor(
        localId: String, name: String, onlineId: String?, description: String?, shareUrl: String?,
        isHidden: Boolean, webTransfer: Boolean, received: Boolean, type: String?, createdAt: Long,
        modifiedAt: Long, inviteUrl: String?, operationVersion: String?, mask: Int, marker: Any?
    ) : this(
        localId, name,
        if (mask and 4 != 0) null else onlineId,
        if (mask and 8 != 0) null else description,
        if (mask and 16 != 0) null else shareUrl,
        mask and 32 == 0 && isHidden,
        mask and 64 == 0 && webTransfer,
        mask and 128 == 0 && received,
        if (mask and 256 != 0) BucketType.Private.value else type,
        if (mask and 512 != 0) 0 else createdAt,
        if (mask and 1024 != 0) 0 else modifiedAt,
        if (mask and 2048 != 0) null else inviteUrl,
        if (mask and 4096 != 0) null else operationVersion
    )
}
