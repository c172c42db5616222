/*
 * Gson-mapped description of one upload part; every field is nullable, so readers must handle any
 * key the server omits.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class UploadChunkEntity(
    @c_2("upload_id")
    val uploadId: String?,
    @c_2("upload_url")
    val uploadUrl: String?,
    @c_2("part_number")
    val partNumber: Int?,
    @c_2("upload_expires_at")
    val uploadExpiresAt: Long?
)
