package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.UploadUrlsBody
import com.dorterel.app.data.net.entities.UploadUrlsEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface UploadApi {

    /**
     * Returns one pre-signed URL per part for each requested file.
     */
    @POST("/v2/upload_urls")
    suspend fun requestUploadUrls(
        @Body body: UploadUrlsBody
    ): UploadUrlsEntity

    /**
     * The chunk goes to the pre-signed URL as given; the caller reads the status code.
     */
    @PUT
    suspend fun uploadFileChunk(
        @Url uploadUrl: String,
        @Body chunk: RequestBody
    ): Response<Void>

    @POST("/v2/files/{onlineId}/upload_complete")
    suspend fun postUploadComplete(
        @Path("onlineId") onlineId: String
    )
}
