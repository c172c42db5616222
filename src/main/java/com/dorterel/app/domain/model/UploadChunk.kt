/*
 * Identifies one indexed upload piece, its target URL and expiry time.
 */
package com.dorterel.app.domain.model

data class UploadChunk(
        val uploadId: String?,
        val chunkIndex: Int,
        val uploadUrl: String,
        val uploadExpiresAt: Long
)
