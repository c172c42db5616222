/*
 * Models one collection item as JSON, with Gson mapping each snake_case key named in
 * SerializedName to its camelCase property.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a payload missing any key still maps; id, meta and url have no
 * annotation, so Gson matches them by property name, and url alone is a var that can be
 * reassigned.
 */
data class CollectionItemEntity(
    val id: String?,
    @SerializedName("content_identifier")
    val contentIdentifier: String?,
    @SerializedName("local_identifier")
    val localIdentifier: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("is_previewable")
    val isPreviewable: Boolean?,
    @SerializedName("preview_url")
    val previewUrl: String?,
    @SerializedName("owner")
    val owner: CollectionEntityMember? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("tile_width")
    val tileWidth: Int?,
    @SerializedName("tile_height")
    val tileHeight: Int?,
    @SerializedName("filename")
    val fileName: String?,
    @SerializedName("filesize")
    val fileSize: Long?,
    val meta: Meta?,
    var url: String?,
    @SerializedName("download_url")
    val downloadUrl: String?,
    @SerializedName("upload_id")
    val uploadId: String?,
    @SerializedName("upload_url")
    val uploadUrl: String?,
    @SerializedName("upload_expires_at")
    val uploadExpiresAt: Long?,
    @SerializedName("item_order")
    val itemOrder: Int?,
) {
    /**
     * Read from the item's meta key, holding its title and multipart upload details: part count
     * and upload id.
     */
    data class Meta(
        @SerializedName("title")
        val title: String?,
        @SerializedName("multipart_parts")
        val multiPartParts: Int?,
        @SerializedName("multipart_upload_id")
        val multiPartUploadId: String?
    )
}
