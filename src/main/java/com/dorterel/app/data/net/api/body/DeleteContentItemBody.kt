package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * The body of a delete content item request.
 *
 * @property contentIds the IDs of the content items to be deleted
 */
data class DeleteContentItemBody(
    @c_2("ids")
    val contentIds: List<String>
)
