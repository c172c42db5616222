/*
 * Declares a Retrofit call that posts a download URL and optional password, suspending until a
 * transfer entity arrives.
 */
package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.entities.TransferEntity
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface DorteRelV2Api {

    @o_2("/api/v2/downloads")
    suspend fun getDownload(@a_2 body: DownloadsBody): TransferEntity

    /**
     * With no renaming annotations, these property names are the field names sent in the body.
     */
    data class DownloadsBody(
        val download_url: String,
        val password: String?
    )
}
