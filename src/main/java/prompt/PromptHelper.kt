package prompt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Runs onResult when a prompt reports its result through send. It listens for the same local
 * "refreshAccountAction" as AccountAuthorizationBroadcast, so an account refresh sent from
 * elsewhere reaches it too. Pair each register with unregister.
 */
class PromptHelper(private val onResult: () -> Unit) : BroadcastReceiver() {

    fun register(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(ACTION))
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION) {
            onResult()
        }
    }

    companion object {
        private const val ACTION = "refreshAccountAction"

        fun send(context: Context) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
        }
    }
}
