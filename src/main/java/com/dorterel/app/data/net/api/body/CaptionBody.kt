package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * The body of a caption request.
 *
 * @property text the caption content
 */
data class CaptionBody(
    @c_2("text")
    val text: String
)
