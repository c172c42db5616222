/*
 * Holds the logged-in user's profile and subscription; both checks only forward to
 * SubscriptionInfo, so their meaning is defined there.
 */
package com.dorterel.app.domain.model.auth

import com.dorterel.app.domain.model.subscription.SubscriptionInfo

data class LoginUserInfo(
    val publicId: String,
    val name: String,
    val email: String,
    val subscriptionInfo: SubscriptionInfo,
    val deviceCount: Int,
) {
    fun isInNoticePeriod(): Boolean {
        return subscriptionInfo.isNoticePeriod()
    }

    fun isPro(): Boolean {
        return subscriptionInfo.isValid()
    }
}
