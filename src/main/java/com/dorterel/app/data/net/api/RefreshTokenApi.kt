package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.AuthorizeBody
import com.dorterel.app.data.net.entities.AccessTokenEntity
import com.dorterel.app.data.net.entities.AuthenticationEntity
import gj.b_2
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Blocking calls: AuthRepository executes them synchronously.
 */
interface RefreshTokenApi {

    @POST("/v2/authorize")
    fun authorize(
        @Body body: AuthorizeBody
    ): b_2<AuthenticationEntity>

    /**
     * The header value is the stored token with a "Bearer " prefix.
     */
    @POST("/v2/token/refresh")
    fun refreshAccessToken(
        @Header("Authorization") authorization: String
    ): b_2<AccessTokenEntity>
}
