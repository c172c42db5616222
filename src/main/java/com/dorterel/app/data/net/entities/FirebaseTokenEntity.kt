/*
 * Carries a Firebase Cloud Messaging token under the firebase_cloud_messaging_token key.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

data class FirebaseTokenEntity(
    @SerializedName("firebase_cloud_messaging_token")
    val token: String
)
