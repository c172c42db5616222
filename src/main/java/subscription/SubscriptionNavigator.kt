package subscription

import android.content.Context
import app.ui.CustomTabLauncher

/**
 * Subscriptions are bought and managed in the Play Store, so both entries open its subscriptions
 * page.
 */
object SubscriptionNavigator {
    private const val PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"

    fun openManageSubscription(context: Context) {
        CustomTabLauncher.INSTANCE.openUrl(context, PLAY_SUBSCRIPTIONS_URL)
    }

    fun openSubscribe(context: Context) {
        CustomTabLauncher.INSTANCE.openUrl(context, PLAY_SUBSCRIPTIONS_URL)
    }
}
