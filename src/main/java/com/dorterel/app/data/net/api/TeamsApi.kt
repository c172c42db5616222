/*
 * Two suspend Retrofit calls: one reads the teams list, the other adds a team to a collection by
 * their ids with an extra body.
 */
package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.InviteTeamToBucketBody
import com.dorterel.app.data.net.entities.TeamsResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TeamsApi {

    @GET("/v2/teams")
    suspend fun fetchTeams(): TeamsResponseEntity

    /**
     * Returns nothing, so success is only that the call completes; Retrofit throws on a non-2xx
     * status. The path sits under v1, unlike the teams list.
     */
    @POST("/v1/collections/{onlineId}/teams/{teamId}")
    suspend fun inviteTeamToBucket(
        @Path("onlineId") onlineId: String,
        @Path("teamId") teamId: String,
        @Body body: InviteTeamToBucketBody
    )
}
