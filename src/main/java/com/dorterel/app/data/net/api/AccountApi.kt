package com.dorterel.app.data.net.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST

/**
 * Both calls return Response<Void>, so callers check the status themselves.
 */
interface AccountApi {

    @DELETE("/v2/user")
    suspend fun deleteAccount(): Response<Void>

    @POST("/v2/user/sign_out")
    suspend fun signOut(): Response<Void>
}
