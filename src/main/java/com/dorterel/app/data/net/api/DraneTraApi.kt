/*
 * A single suspend Retrofit call that posts the user unlock request and returns its parsed body.
 */
package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.entities.DraneTraResponseEntity
import retrofit2.http.POST

interface DraneTraApi {

    @POST("/v2/user/unlock")
    suspend fun unlock(): DraneTraResponseEntity
}
