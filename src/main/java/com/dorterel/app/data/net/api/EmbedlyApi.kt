/*
 * One suspend Retrofit call that posts the URL data to the extract endpoint and returns the body
 * parsed into EmbedlyUrlMetaDataEntity.
 */
package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.entities.metadata.EmbedlyUrlMetaDataEntity
import com.dorterel.app.data.net.entities.metadata.UrlData
import retrofit2.http.Body
import retrofit2.http.POST

interface EmbedlyApi {

    @POST("/v1/extract")
    suspend fun extract(
        @Body urlData: UrlData
    ): EmbedlyUrlMetaDataEntity
}
