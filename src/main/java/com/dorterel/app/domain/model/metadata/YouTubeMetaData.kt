/*
 * Holds a URL, a title and a thumbnail string as an immutable value with data-class equality.
 */
package com.dorterel.app.domain.model.metadata

data class YouTubeMetaData(val url: String, val title: String, val thumbnail: String)
