package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Upload URLs body.
 *
 * @property uploadUrlItems the URL items to be requested
 */
data class UploadUrlsBody(
    @c_2("items")
    val uploadUrlItems: List<UploadUrlItem>
)
