/*
 * Deletion result read from JSON: a success flag and a message string.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

data class DeleteContentItemResponseEntity(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
