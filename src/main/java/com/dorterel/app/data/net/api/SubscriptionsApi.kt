package com.dorterel.app.data.net.api

import com.dorterel.app.data.net.api.body.SubscriberIdBody
import com.dorterel.app.data.net.entities.SubscriptionLinkingEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionsApi {

    /**
     * Links the store subscriber id to the signed-in account.
     */
    @POST("/v2/subscriptions")
    suspend fun submitSubscriberId(
        @Body body: SubscriberIdBody
    ): SubscriptionLinkingEntity
}
