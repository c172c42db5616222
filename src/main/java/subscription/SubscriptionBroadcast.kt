package subscription

import android.content.Context
import app.broadcast.StorageInfoReceiver

/**
 * Tells the app that the subscription changed. It goes out as the local storage refresh
 * broadcast, so the registered StorageInfoReceiver (HomeActivity) reloads the account.
 */
object SubscriptionBroadcast {
    fun send(context: Context) {
        StorageInfoReceiver.SENDER.sendRefreshStorageInfo(context)
    }
}
