/*
 * Mirrors a search reply: items carry video ids, and nextPageToken names the following page.
 */
package com.dorterel.app.data.net.entities

data class YouTubeSearchResultsEntity(
    val nextPageToken: String? = null,
    val items: List<Item>? = null
) {
    data class Item(
        val id: Id? = null
    ) {
        data class Id(
            val videoId: String? = null
        )
    }
}
