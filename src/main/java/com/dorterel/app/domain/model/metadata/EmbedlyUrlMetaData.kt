/*
 * Carries title, description, favicon, source and image URL strings describing a link.
 */
package com.dorterel.app.domain.model.metadata

data class EmbedlyUrlMetaData(
    val title: String,
    val description: String,
    val favIconUrl: String,
    val source: String,
    val imageUrl: String
)
