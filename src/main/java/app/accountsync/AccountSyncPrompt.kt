package app.accountsync

import android.content.Context
import app.ui.dialogs.alertDialog
import com.dorterel.app.live.R

/**
 * Asks a user who signs in with content on the device whether to sync it to the account or let it
 * expire.
 */
class AccountSyncPrompt {

    // source names the asking screen; the dialog is the same for each.
    fun showAccountSyncPrompt(context: Context, source: String, onExpire: () -> Unit, onSync: () -> Unit) {
        alertDialog(context) {
            setTitleRes(R.string.account_sync_prompt_title)
            setMessageRes(R.string.account_sync_prompt_message)
            addPositiveButton(R.string.account_sync_prompt_sync, onSync)
            addNegativeButton(R.string.account_sync_prompt_expire, onExpire)
        }.show()
    }
}
