/*
 * Gson fills a transfer record with one nested FileEntity per listed file; every field is
 * nullable, so a missing key leaves null.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class TransferEntity(val from: String?, val message: String?, val files: List<FileEntity>?,
        @c_2("download_stream_url") val downloadStreamUrl: String?,
        @c_2("recommended_download_filename") val recommendedDownloadFileName: String?) {
    /**
     * Name, size, format and nature bind by property name; the pixel sizes and preview_url use
     * snake_case keys.
     */
    public data class FileEntity(val name: String?, val size: Long?, @c_2("display_width_px") val displayWidthPx: Int?, @c_2(
            "display_height_px") val displayHeightPx: Int?, @c_2("preview_url") val previewUrl: String?, val format: String?, val nature: String?)
}
