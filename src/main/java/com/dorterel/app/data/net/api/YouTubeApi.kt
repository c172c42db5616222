/*
 * Declares Retrofit calls to the YouTube Data API search and videos endpoints, returning coroutine
 * Deferred or RxJava Observable results.
 */
package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.entities.YouTubeSearchResultsEntity
import com.dorterel.app.data.net.entities.YouTubeVideosEntity
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface YouTubeApi {

    /**
     * Only q must be given; pageToken defaults to empty, and type defaults to video, so results
     * are limited to videos.
     */
    @GET("/youtube/v3/search")
    fun search(@Query("key") key: String = "YOUR_GOOGLE_API_KEY",
               @Query("part") part: String = "snippet",
               @Query("q") q: String,
               @Query("type") type: String = "video",
               @Query("pageToken") pageToken: String = ""): Deferred<YouTubeSearchResultsEntity>

    @GET("/youtube/v3/videos")
    fun videos(@Query("key") key: String = "YOUR_GOOGLE_API_KEY",
               @Query("part") part: String = "snippet,contentDetails",
               @Query("id") id: String): Deferred<YouTubeVideosEntity>

    /**
     * Sends the same request as videos, but returns an RxJava Observable instead of a Deferred.
     */
    @GET("/youtube/v3/videos")
    fun videosRx(@Query("key") key: String = "YOUR_GOOGLE_API_KEY",
               @Query("part") part: String = "snippet,contentDetails",
               @Query("id") id: String): Observable<YouTubeVideosEntity>
}
