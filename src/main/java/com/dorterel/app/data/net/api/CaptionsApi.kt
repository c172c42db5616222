package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.CaptionBody
import com.dorterel.app.data.net.entities.CollectionItemEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both paths take the online id of the content item that holds the caption.
 */
interface CaptionsApi {

    @POST("/v2/items/{onlineId}/caption")
    suspend fun addCaption(
        @Path("onlineId") onlineId: String,
        @Body body: CaptionBody
    ): CollectionItemEntity

    @DELETE("/v2/items/{onlineId}/caption")
    suspend fun deleteCaption(
        @Path("onlineId") onlineId: String
    )
}
