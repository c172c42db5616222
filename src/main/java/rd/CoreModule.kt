/*
 * Defines one Koin module, built when CoreModule is first used and returned by getModule, that
 * registers the app's shared services. A single gives one instance per container, and a factory
 * builds a new instance at each lookup. Each get() is resolved from the loaded modules when its
 * definition is first needed.
 */
package rd

import android.content.Context
import androidx.work.WorkManager
import app.auth2.AppPreferences
import app.auth2.AuthTokenStore
import app.bucket3.BucketListener
import app.config.RemoteStorageLimits
import app.storage.StorageLimitsProvider
import app.contracts.DispatcherProvider
import app.platform.AppBuildInfo
import app.storage.EncryptedTokenStore
import app.storage.SharedPreferencesStorage
import app.transfer.state.DownloadStateHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import work.BucketWorkScheduler
import work.WorkManagerProvider

/**
 * The app's core services: preferences and token store, coroutine dispatchers, the work scheduler
 * behind BucketListener, the local broadcasts and the download state.
 */
object CoreModule {
    private val module = wi.a_2(module {
        single<AppPreferences> {
            // The storage gets a private preferences file named app_preferences, plus one more
            // dependency resolved by type.
            SharedPreferencesStorage(androidContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE), get())
        }
        single<AuthTokenStore> {
            // Tokens live in their own private file, auth_tokens, apart from the general
            // preferences.
            EncryptedTokenStore(androidContext().getSharedPreferences("auth_tokens", Context.MODE_PRIVATE))
        }
        single<DispatcherProvider> { app.platform.DispatcherProvider() }
        single<WorkManagerProvider> {
            val context = androidContext()
            // Where Android runs the app, the manifest's startup provider has initialized WorkManager;
            // a host that starts no content providers (Robolectric) gets the same default here.
            WorkManagerProvider {
                u1.z_2(runCatching { WorkManager.getInstance(context) }.getOrElse {
                    WorkManager.initialize(context, androidx.work.Configuration.Builder().build())
                    WorkManager.getInstance(context)
                })
            }
        }
        single<BucketListener> { BucketWorkScheduler(get()) }
        // One DownloadStateHolder is shared by everything that injects it, so all consumers see
        // the same download state.
        single { DownloadStateHolder() }
        single { common.core.app.domain.download.DownloadEvents(get()) }
        // The database is a single too, opened through its companion with the context and one
        // resolved dependency.
        single { com.dorterel.app.data.storage.database.MainDatabase.companion.getDatabase(androidContext(), get()) }
        single<events.BucketBroadcastEvents> { app.broadcast.BucketBroadcastDispatcher() }
        single<app.contracts.BucketSummary> { AppBuildInfo(androidContext()) }
        single<StorageLimitsProvider> { RemoteStorageLimits() }
        single<app.contracts.UserAgentProvider> { app.platform.UserAgentProvider(get()) }
        // From here on, the factories build a new object at each injection point instead of
        // sharing one.
        factory { broadcast.FeatureFlags() }
        factory { app.content.FileRemover() }
        factory<app.contracts.BucketSizeCalculator> { app.platform.StorageSizeCalculator(androidContext()) }
        factory { app.content.MediaExporter(androidContext(), get()) }
        factory { app.ui.ByteSizeConverter() }
        factory { yc.Logger2() }
        factory { wc.Permissions() }
    })

    @JvmStatic
    fun getModule(): wi.a_2 = module
}
