/*
 * One page of videos together with a token for the following page.
 */
package com.dorterel.app.domain.model

data class YouTubeVideos(val videos: List<YouTubeVideo>, val nextPageToken: String = "")
