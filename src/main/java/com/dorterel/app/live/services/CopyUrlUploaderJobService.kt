/*
 * Copies a shared URL to the system clipboard on the service's worker thread. createIntent stores
 * the URL as an intent extra, and onHandleIntent reads it back under the same key. It then saves
 * it as a plain-text clip labelled with a string resource and posts a runnable to the main thread.
 */
package com.dorterel.app.live.services

import android.app.IntentService
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dorterel.app.live.R

class CopyUrlUploaderJobService : IntentService("") {

    companion object {

        /**
         * createIntent and onHandleIntent must use this same key, or the URL read back is null.
         */
        private var extraShareUrl = "EXTRA_SHARE_URL"

        fun createIntent(context: Context, shareUrl: String): Intent {
            val intent = Intent(context, CopyUrlUploaderJobService::class.java)
            intent.putExtra(extraShareUrl, shareUrl)
            return intent
        }

    }

    override fun onHandleIntent(intent: Intent) {
        val shareUrl = intent.getStringExtra(extraShareUrl)

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
                ClipData.newPlainText(
                        resources.getString(R.string.notification_share_url_copied_title),
                        shareUrl
                )
        )
        // onHandleIntent runs on the worker thread, so the runnable is handed to the main looper
        // to run on the UI thread.
        Handler(Looper.getMainLooper()).post(ShareUrlCopiedRunnable(this))
        // IntentService stops itself with this intent's start id once the queue is empty.
    }

}
