/*
 * Receives a broadcast carrying a share URL, copies it to the system clipboard, then shows a short
 * confirmation toast. The companion's createIntent builds the explicit intent targeting this
 * receiver, storing the URL under the file-private EXTRA_SHARE_URL key, so sender and receiver
 * share one key.
 */
package com.dorterel.app.live.broadcasts

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.dorterel.app.live.R

class CopyUrlUploaderBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra copies an empty string rather than skipping; a null context
        // does nothing.
        val url = intent?.getStringExtra(EXTRA_SHARE_URL) ?: ""
        context?.let {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                context.resources.getString(R.string.notification_share_url_copied_title),
                url
            )
            clipboardManager.setPrimaryClip(clip)

            Toast.makeText(
                context,
                context.resources.getString(R.string.notification_share_url_coped_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {

        fun createIntent(context: Context, shareUrl: String): Intent {
            val intent = Intent(context, CopyUrlUploaderBroadcast::class.java)
            intent.putExtra(EXTRA_SHARE_URL, shareUrl)
            return intent
        }
    }
}

private const val EXTRA_SHARE_URL = "EXTRA_SHARE_URL"
