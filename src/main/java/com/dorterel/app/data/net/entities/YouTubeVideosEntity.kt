/*
 * Mirrors a videos reply as nested types: each item has an id, a snippet with title, channel and
 * high thumbnail URL, and contentDetails with a duration string.
 */
package com.dorterel.app.data.net.entities

/**
 * Unlike every nested field, items is non-null and has no default.
 */
data class YouTubeVideosEntity(
    val items: List<Item>
) {
    data class Item(
        val id: String? = null,
        val snippet: Snippet? = null,
        val contentDetails: ContentDetails? = null
    ) {
        data class Snippet(
            val title: String? = null,
            val channelTitle: String? = null,
            val thumbnails: Thumbnails? = null
        ) {
            data class Thumbnails(
                val high: Thumbnail? = null
            )

            data class Thumbnail(
                val url: String? = null
            )
        }

        data class ContentDetails(
            val duration: String? = null
        )
    }
}
