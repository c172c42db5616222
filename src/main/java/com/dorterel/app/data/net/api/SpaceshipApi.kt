package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.DeleteContentItemBody
import com.dorterel.app.data.net.entities.CollectionEntity
import com.dorterel.app.data.net.entities.CollectionItemEntity
import com.dorterel.app.data.net.entities.CollectionItemsEntity
import com.dorterel.app.data.net.entities.DeleteContentItemResponseEntity
import gj.s_2
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Creates collections and adds, reads or removes their items; the other collection calls are in
 * BucketsApi.
 */
interface SpaceshipApi {

    /**
     * The response carries the new online id and the created items.
     */
    @POST("/v2/collections")
    suspend fun postCollection(
        @Body collection: CollectionEntity
    ): CollectionEntity

    @POST("/v1/collections/{onlineId}/leave")
    suspend fun leaveCollaboration(
        @Path("onlineId") onlineId: String
    )

    @POST("/v2/collections/{onlineId}/items")
    suspend fun postContentToCollection(
        @Path("onlineId") onlineId: String,
        @Body items: CollectionItemsEntity
    ): List<CollectionItemEntity>

    /**
     * Callers read the status themselves (404 means the item is already gone), so the response
     * is returned whole.
     */
    @DELETE("/v2/collections/{onlineId}/items/{itemId}")
    suspend fun removeContentFromCollection(
        @Path("onlineId") onlineId: String,
        @Path("itemId") itemId: String
    ): s_2<DeleteContentItemResponseEntity>

    @HTTP(method = "DELETE", path = "/v2/collections/{onlineId}/items", hasBody = true)
    suspend fun removeContentInBatchFromCollection(
        @Path("onlineId") onlineId: String,
        @Body body: DeleteContentItemBody
    ): s_2<DeleteContentItemResponseEntity>

    @GET("/v2/mobile/collections/{onlineId}/items/{itemId}")
    suspend fun getCollectionItem(
        @Path("onlineId") onlineId: String,
        @Path("itemId") itemId: String
    ): CollectionItemEntity
}
