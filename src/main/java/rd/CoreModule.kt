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
            SharedPreferencesStorage(androidContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE), get())
        }
        single<AuthTokenStore> {
            EncryptedTokenStore(androidContext().getSharedPreferences("auth_tokens", Context.MODE_PRIVATE))
        }
        single<DispatcherProvider> { app.platform.DispatcherProvider() }
        single<WorkManagerProvider> {
            val context = androidContext()
            WorkManagerProvider { u1.z_2(WorkManager.getInstance(context)) }
        }
        single<BucketListener> { BucketWorkScheduler(get()) }
        single { DownloadStateHolder() }
        single<app.contracts.BucketSummary> { AppBuildInfo(androidContext()) }
        single<StorageLimitsProvider> { RemoteStorageLimits() }
        factory { yc.Logger2() }
        factory { wc.Permissions() }
    })

    @JvmStatic
    fun getModule(): wi.a_2 = module
}
