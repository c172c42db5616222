package subscription

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Listens, while registered, for the subscription change that SubscriptionBroadcast sends (the
 * local storage refresh broadcast) and then runs the given callback.
 */
class BackPressCallback(private val onSubscriptionChanged: () -> Unit) : BroadcastReceiver() {

    fun register(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(ACTION_REFRESH_STORAGE_INFO))
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_REFRESH_STORAGE_INFO) {
            onSubscriptionChanged()
        }
    }

    private companion object {
        // The action StorageInfoReceiver.Sender.sendRefreshStorageInfo sends.
        const val ACTION_REFRESH_STORAGE_INFO = "ACTION_REFRESH_STORAGE_INFO"
    }
}
