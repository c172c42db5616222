package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.AuthorizationBody
import com.dorterel.app.data.net.api.body.SyncOrExpireActionBody
import com.dorterel.app.data.net.entities.AuthorizationResponseEntity
import com.dorterel.app.data.net.entities.SyncOrExpireActionResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface SpaceshipAuthorizationApi {

    /**
     * Sends the Auth0 token; the response holds the user info.
     */
    @PUT("/v2/authorize")
    suspend fun authorize(
        @Body body: AuthorizationBody
    ): AuthorizationResponseEntity

    /**
     * Tells whether the user must choose between syncing and expiring the local buckets.
     */
    @POST("/v2/authorize/sync_or_expire")
    suspend fun isSyncOrExpireActionNeeded(
        @Body body: SyncOrExpireActionBody
    ): SyncOrExpireActionResponseEntity
}
