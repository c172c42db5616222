package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Subscriber ID body.
 *
 * @property subscriberId subscriber ID
 */
data class SubscriberIdBody(
    @c_2("subscriber_id")
    val subscriberId: String
)
