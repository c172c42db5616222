/*
 * Holds subscription details as plain strings and derives status checks and a display expiry date
 * from them. Each status predicate compares the status string with the value of one
 * SubscriptionStatus instance. expirationDate parses expiresAt with the date-time pattern and
 * formats it with the day-month-year pattern, both in the device's default locale.
 */
package com.dorterel.app.domain.model.subscription

import yc.CaptionsEvent
import java.text.SimpleDateFormat
import java.util.Locale

data class SubscriptionInfo(
    val id: String,
    val subscriptionType: String,
    val subscriptionOrigin: String,
    val status: String,
    val cancellationReason: String,
    val createdAt: String,
    val expiresAt: String
) {

    fun isActive(): Boolean {
        return status == SubscriptionStatus.Active.INSTANCE.value
    }

    fun isPending(): Boolean {
        return status == SubscriptionStatus.Pending.INSTANCE.value
    }

    fun isNoticePeriod(): Boolean {
        return status == SubscriptionStatus.NoticePeriod.INSTANCE.value
    }

    /**
     * An empty id makes the subscription invalid whatever the other fields hold.
     */
    fun isValid(): Boolean {
        return id.isNotEmpty()
    }

    companion object {
        private const val DATE_FORMAT = "dd MMMM yyyy"
        private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

        private const val INVALID_DATE = ""
    }

    fun expirationDate(): String = try {
        SimpleDateFormat(
            DATE_FORMAT,
            Locale.getDefault()
        ).format(
            SimpleDateFormat(
                DATE_TIME_FORMAT,
                Locale.getDefault()
            ).parse(this.expiresAt)
        )
    } catch (exception: Exception) {
        // Any parse failure, including a blank or differently shaped expiresAt, is logged to
        // Crashlytics and yields an empty string instead of throwing.
        CaptionsEvent().logToCrashlytics("Error parsing subscription expiration date", exception)
        INVALID_DATE
    }

}
