/*
 * Holds a Gson-read error_key that is private, so it can be read only through two checks against
 * fixed strings.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class SubscriptionLinkingErrorEntity(
        @c_2("error_key")
        private val errorKey: String
) {

    fun isAlreadySubscribed(): Boolean {
        return errorKey == "user_has_subscription"
    }

    /**
     * Any other key makes both checks false.
     */
    fun isNotUniqueSubscription(): Boolean {
        return errorKey == "subscription_not_unique"
    }
}
