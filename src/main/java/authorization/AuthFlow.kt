package authorization

import android.app.Activity
import com.dorterel.app.live.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks a user who signs in with data on this device whether to sync that data to the account or
 * let it expire. Exactly one of the two callbacks runs, and only when the user picks a button.
 */
class AuthFlow {

    /**
     * origin names the asking screen ("home", "account"); the dialog is the same for every origin.
     */
    fun askSyncChoice(activity: Activity, origin: String, onExpire: () -> Unit, onSync: () -> Unit) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.account_sync_prompt_title)
            .setMessage(R.string.account_sync_prompt_message)
            .setPositiveButton(R.string.account_sync_prompt_sync) { _, _ -> onSync() }
            .setNegativeButton(R.string.account_sync_prompt_expire) { _, _ -> onExpire() }
            .setCancelable(false)
            .show()
    }
}
