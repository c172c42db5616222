/*
 * Immutable video record; only the thumbnail URL may be null.
 */
package com.dorterel.app.domain.model

data class YouTubeVideo(
  val id: String,
  val thumbnailUrl: String?,
  val duration: String,
  val title: String,
  val channel: String,
)
