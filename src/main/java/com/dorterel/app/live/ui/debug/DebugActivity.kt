/*
 * Shows a debug screen with the device token and auth token, and lets the user copy either one to
 * the clipboard. onCreate builds the layout and toolbar, then asks the view model to load.
 * showData fills both text views and sets tap handlers on their containers, which copy the text
 * through copyToClipboard.
 */
package com.dorterel.app.live.ui.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.dorterel.app.live.R
import com.dorterel.app.live.ViewIds
import com.dorterel.app.live.ui.base.BaseAppCompatViewModelActivity

class DebugActivity : BaseAppCompatViewModelActivity<DebugData, DebugViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_debug)

        findViewById<Toolbar>(ViewIds.viewToolbar).setNavigationIcon(R.drawable.vector_ic_back)
        findViewById<Toolbar>(ViewIds.viewToolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<Toolbar>(ViewIds.viewToolbar).title = "Debug"

        // This calls the view model's onRetry to start loading; the activity's own onRetry below
        // does nothing.
        getViewModel().onRetry()
    }

    /**
     * ViewModelProviders keeps one view model per activity, so repeated calls return the same
     * instance.
     */
    override fun getViewModel(): DebugViewModel = ViewModelProviders.of(this, viewModelFactory).get(DebugViewModel::class.java)

    override fun onRetry() {
    }

    override fun showData(data: DebugData) {
        findViewById<TextView>(ViewIds.viewDebugDeviceToken).text = data.deviceToken
        findViewById<TextView>(ViewIds.viewDebugAuthToken).text = data.authToken

        // Tapping a container copies the token currently shown in it
        findViewById<LinearLayout>(ViewIds.viewDebugDeviceTokenContainer).setOnClickListener {
            copyToClipboard(findViewById<TextView>(ViewIds.viewDebugDeviceToken).text.toString())
        }
        findViewById<LinearLayout>(ViewIds.viewDebugAuthTokenContainer).setOnClickListener {
            copyToClipboard(findViewById<TextView>(ViewIds.viewDebugAuthToken).text.toString())
        }
    }

    override fun showError(throwable: Throwable) {
    }

    private fun copyToClipboard(text: String) {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Copied" is the clip's label, while text is the content that gets pasted.
        val clip: ClipData = ClipData.newPlainText("Copied", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

}
