/*
 * Holds URL metadata read by Gson, where SerializedName maps three snake_case JSON keys to
 * camelCase properties; every field is nullable.
 */
package com.dorterel.app.data.net.entities.metadata

import com.google.gson.annotations.SerializedName as c_2

data class EmbedlyUrlMetaDataEntity(
    val title: String?,
    val description: String?,
    @field:c_2("image_url") val imageUrl: String?,
    @field:c_2("favicon_url") val favIconUrl: String?,
    @field:c_2("provider_display") val providerDisplay: String?
)
