package cleanup

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Device-wide handling after a sign-out; credentials and synced content are already cleared by
 * SignOutUseCase and the sign-out cleaner.
 */
class SignOutHandler {
    companion object {
        // Notifications (upload progress and others) belong to the account that signed out.
        fun onSignedOut(context: Context) {
            NotificationManagerCompat.from(context).cancelAll()
        }
    }
}
