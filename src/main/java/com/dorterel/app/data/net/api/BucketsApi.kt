/*
 * Declares the Retrofit endpoints for collections: paged listing, editing, deleting, reading one
 * collection with its diff, members and items, looking up expired ones, accepting a collaboration
 * and following. Retrofit generates the implementation, and every call is a suspend function.
 * Methods that return `Response<Void>` hand back only the HTTP status. Methods that return an
 * entity give the parsed body, and for any non-2xx reply Retrofit throws `HttpException`. List
 * endpoints page with offset and limit, and most default the limit to 20.
 */
package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.AcceptCollaborationBody
import com.dorterel.app.data.net.api.body.ExpiredBucketsIdsBody
import com.dorterel.app.data.net.entities.CollectionDiffEntity
import com.dorterel.app.data.net.entities.CollectionEntity
import com.dorterel.app.data.net.entities.CollectionEntityMember
import com.dorterel.app.data.net.entities.CollectionItemEntity
import com.dorterel.app.data.net.entities.CollectionsResponseEntity
import com.dorterel.app.data.net.entities.ExpiredBucketsResponseEntity
import retrofit2.http.PATCH as n_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BucketsApi {
    /**
     * `offset` has no default, so callers must track the page. With the default limit, the second
     * page is offset 20.
     */
    @GET("/v2/collections")
    suspend fun fetchBuckets(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 20
    ): CollectionsResponseEntity

    /**
     * The caller checks `isSuccessful` on the bare `Response<Void>`, since no body is parsed.
     * `editBucketType` targets the v2 path and returns the updated entity instead.
     */
    @n_2("/v1/collections/{onlineId}")
    suspend fun editBucket(
        @Path("onlineId") onlineId: String,
        @Body collection: CollectionEntity
    ): Response<Void>

    @n_2("/v2/collections/{onlineId}")
    suspend fun editBucketType(
        @Path("onlineId") onlineId: String,
        @Body collection: CollectionEntity
    ): CollectionEntity

    /**
     * Both paging arguments have defaults, so a call with no arguments returns items 0 to 19.
     */
    @GET("/v3/unsorted")
    suspend fun fetchUnsortedBucket(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 20
    ): CollectionEntity

    @DELETE("/v2/collections/{onlineId}")
    suspend fun removeCollection(
        @Path("onlineId") onlineId: String
    ): Response<Void>

    @GET("/v2/mobile/collections/{onlineId}")
    suspend fun getCollection(
        @Path("onlineId") onlineId: String
    ): CollectionEntity

    /**
     * Both path segments are required strings. `operationVersion` is placed in the URL as given.
     */
    @GET("/v1/collections/{onlineId}/operations/{operationVersion}/diff")
    suspend fun getCollectionDiff(
        @Path("onlineId") onlineId: String,
        @Path("operationVersion") operationVersion: String
    ): CollectionDiffEntity

    /**
     * Members come back as a plain list with no total count. A page shorter than the limit is the
     * only sign that the list has ended.
     */
    @GET("/v2/mobile/collections/{onlineId}/memberships")
    suspend fun getCollectionUsers(
        @Path("onlineId") onlineId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 20
    ): List<CollectionEntityMember>

    @GET("/v2/mobile/collections/{onlineId}/items")
    suspend fun getCollectionItems(
        @Path("onlineId") onlineId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 20
    ): List<CollectionItemEntity>

    /**
     * The ids are sent in a POST body rather than as query parameters.
     */
    @POST("/v2/expired")
    suspend fun fetchExpiredBuckets(
        @Body body: ExpiredBucketsIdsBody
    ): ExpiredBucketsResponseEntity

    @POST("/v1/collections/{onlineId}/accept")
    suspend fun acceptCollaboration(
        @Path("onlineId") onlineId: String,
        @Body body: AcceptCollaborationBody
    ): CollectionEntity

    /**
     * Retrofit binds the `{collectionOnlineId}` path segment to the `onlineId` parameter through
     * the annotation name. No request body is sent.
     */
    @POST("/v1/collections/{collectionOnlineId}/follow")
    suspend fun followCollection(
        @Path("collectionOnlineId") onlineId: String
    ): CollectionEntity
}
