/*
 * Suspend Retrofit calls on the user: a GET reads the user info, a PATCH sends the UserBody and
 * returns the updated info, and another GET reads the storage figures.
 */
package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.UserBody
import com.dorterel.app.data.net.entities.StorageInfoEntity
import com.dorterel.app.data.net.entities.UserInfoEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface UserApi {

    @GET("/v2/user")
    suspend fun fetchUser(): UserInfoEntity

    @PATCH("/v2/user")
    suspend fun updateUser(
        @Body body: UserBody
    ): UserInfoEntity

    @GET("/v2/user/storage")
    suspend fun fetchStorageInfo(): StorageInfoEntity
}
