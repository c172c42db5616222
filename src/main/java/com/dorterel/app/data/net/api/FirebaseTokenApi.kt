package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.entities.FirebaseTokenEntity
import gj.s_2
import retrofit2.http.Body
import retrofit2.http.POST

interface FirebaseTokenApi {

    /**
     * The caller reads only the success flag of the response.
     */
    @POST("/v2/user/firebase_token")
    suspend fun submitFirebaseToken(
        @Body body: FirebaseTokenEntity
    ): s_2<Void>
}
