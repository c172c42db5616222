package subscription

import android.content.Context

/**
 * The sales screen's name for SubscriptionBroadcast: tells the app that the subscription is now
 * linked to the account.
 */
class SubscriptionLauncher {
    companion object {
        fun launch(context: Context) = SubscriptionBroadcast.send(context)
    }
}
