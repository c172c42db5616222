/*
 * Reads private fields and calls private one-argument methods of Purchases by reflection, looking
 * the member up by name on every access or call.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.Backend
import com.revenuecat.purchases.common.caching.DeviceCache
import com.revenuecat.purchases.identity.IdentityManager
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesManager

// Purchases 4.0.2 keeps these members private; the lambdas of this package reach them here.
internal val Purchases.identityManager: IdentityManager get() = privateField("identityManager")
internal val Purchases.subscriberAttributesManager: SubscriberAttributesManager
    get() = privateField("subscriberAttributesManager")
internal val Purchases.backend: Backend get() = privateField("backend")
internal val Purchases.deviceCache: DeviceCache get() = privateField("deviceCache")

/**
 * The method is found by exact parameter type, so its declared parameter must be Function0.
 */
internal fun Purchases.dispatch(action: () -> Unit) = privateCall("dispatch", Function0::class.java, action)
internal fun Purchases.cachePurchaserInfo(info: PurchaserInfo) =
    privateCall("cachePurchaserInfo", PurchaserInfo::class.java, info)
internal fun Purchases.sendUpdatedPurchaserInfoToDelegateIfChanged(info: PurchaserInfo) =
    privateCall("sendUpdatedPurchaserInfoToDelegateIfChanged", PurchaserInfo::class.java, info)

/**
 * The cast is unchecked and erased, so this function never checks the type; a mismatch shows up as
 * a ClassCastException in the calling property.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Purchases.privateField(name: String): T =
    Purchases::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T

/**
 * If no such method exists, NoSuchMethodException is thrown, and an exception inside the method
 * comes back wrapped in InvocationTargetException; any return value is dropped.
 */
private fun Purchases.privateCall(name: String, type: Class<*>, arg: Any?) {
    Purchases::class.java.getDeclaredMethod(name, type).also { it.isAccessible = true }.invoke(this, arg)
}
