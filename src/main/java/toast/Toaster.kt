package toast

import android.content.Context
import android.widget.Toast
import com.dorterel.app.live.R

/**
 * The short confirmation toast the account screen shows after a finished rename or sign-out.
 */
class Toaster {
    companion object {
        fun show(context: Context) {
            Toast.makeText(context, R.string.account_toast_done, Toast.LENGTH_SHORT).show()
        }
    }
}
