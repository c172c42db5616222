/*
 * Defines one Koin module, built when FeatureModule is first used and returned by getModule. Every
 * definition in it is a factory, so each lookup builds a new instance.
 */
package rd

import app.addcaption.ToolbarIconMapper
import app.auth.Auth0Authenticator
import app.live.notifications.FirebaseTokenHandler
import app.ui.IntentKindResolver
import authorization.AuthFlow
import com.dorterel.app.live.ui.home.SignOutHandlerProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The features that the home screen drives: sign-in through Auth0 and the sync choice, sign-out,
 * the push token, app shortcuts and the toolbar icons.
 */
object FeatureModule {
    private val module = wi.a_2(module {
        factory { Auth0Authenticator(get(), get()) }
        factory { AuthFlow() }
        factory { SignOutHandlerProvider(get()) }
        factory { FirebaseTokenHandler(get(), get()) }
        factory {
            // The poster gets the system NotificationManager plus new default resolver and builder
            // objects, created here rather than taken from the container.
            app.live.notifications.NotificationPoster(
                androidContext().getSystemService(android.app.NotificationManager::class.java),
                app.live.notifications.DefaultNotificationResolver(), app.live.notifications.DefaultNotificationBuilder())
        }
        factory { notifications.DownloaderNotifications(androidContext(), get()) }
        factory { notifications.ShareNotifications(androidContext(), get()) }
        // The NotificationManager is also registered by its type, so other definitions can receive
        // it with get().
        factory { androidContext().getSystemService(android.app.NotificationManager::class.java) }
        factory { IntentKindResolver(get()) }
        factory { ToolbarIconMapper() }
        factory { app.accountsync.AccountSyncPrompt() }
        factory { rating.AppRatingPolicy() }
    })

    @JvmStatic
    fun getModule(): wi.a_2 = module
}
