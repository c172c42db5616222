/*
 * One multipart upload part: its part_number and the url to upload it to.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

data class PartInfo(
    @SerializedName("part_number")
    val partId: Int,
    @SerializedName("url")
    val uploadUrl: String
)
