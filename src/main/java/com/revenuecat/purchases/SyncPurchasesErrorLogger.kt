/*
 * Returns a callback that logs each sync error at `RC_ERROR` level, with the error's string form
 * in the message.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

@Suppress("FunctionNaming")
private fun SyncPurchasesErrorLogger(): (PurchasesError) -> Unit {
    return {
        log(LogIntent.RC_ERROR, "Error syncing purchases %s".format(it))
    }
}
