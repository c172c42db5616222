package com.dorterel.app.live.services

import android.content.Context
import android.widget.Toast
import com.dorterel.app.live.R

/**
 * Confirms on the main thread that the share URL was copied, with the toast CopyUrlUploaderBroadcast
 * shows.
 */
class ShareUrlCopiedRunnable(private val context: Context) : Runnable {
    override fun run() {
        Toast.makeText(
            context,
            context.resources.getString(R.string.notification_share_url_coped_message),
            Toast.LENGTH_SHORT
        ).show()
    }
}
