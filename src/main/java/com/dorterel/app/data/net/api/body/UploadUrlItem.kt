package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Upload URLs item.
 *
 * @property fileId the ID of the file to upload
 * @property offset the offset to start from
 * @property limit the limit of the request
 */
data class UploadUrlItem(
    @c_2("file_id")
    val fileId: String,
    @c_2("offset")
    val offset: Int = 0,
    @c_2("limit")
    val limit: Int = 0
)
