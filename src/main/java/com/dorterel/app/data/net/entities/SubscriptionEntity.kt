/*
 * Gson fills this subscription record's id, type, origin and status strings from snake_case JSON
 * keys.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

/**
 * Cancellation reason and both timestamps are nullable and stay raw strings, so any date parsing
 * falls to callers.
 */
public data class SubscriptionEntity(@c_2("id") val id: String, @c_2("subscription_type") val subscriptionType: String, @c_2(
        "subscription_origin") val subscriptionOrigin: String, @c_2("status") val status: String, @c_2(
        "cancellation_reason") val cancellationReason: String?, @c_2("created_at") val createdAt: String?, @c_2(
        "expires_at") val expiresAt: String?) {
}
