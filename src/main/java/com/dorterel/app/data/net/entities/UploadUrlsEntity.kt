/*
 * Gson-mapped reply to an upload-URL request, split by id into succeeded entries and failed
 * entries carrying an error message.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class UploadUrlsEntity(
    @c_2("failed")
    val failed: List<FailedUploadUrl> = emptyList(),
    @c_2("succeeded")
    val succeeded: List<SucceededUploadUrl> = emptyList()
) {
    data class SucceededUploadUrl(
        @c_2("id")
        val onlineId: String,
        @c_2("upload_id")
        val uploadId: String,
        @c_2("upload_expires_at")
        val uploadExpiresAt: Long,
        @c_2("total_parts")
        val totalParts: Int,
        @c_2("numbered_parts")
        val parts: List<PartInfo>
    )

    data class FailedUploadUrl(
        @c_2("id")
        val onlineId: String,
        @c_2("error")
        val error: String
    )
}
