/*
 * Defines one Koin module, built when UiModule is first used and returned by getModule, that
 * registers the screens' view models along with the mappers, helpers and notifier they take.
 * viewModel definitions are created through the AndroidX ViewModel machinery, so an instance lives
 * as long as its owner's store. Factory definitions build a new object on every lookup, and
 * BucketHolder is the only single.
 */
package rd

import app.addcaption.HomeViewModel
import app.content2.ContentMetadataHelper
import app.live.recentcontent.RecentContentViewModel
import app.session.SessionViewModel
import app.session.UserViewModel
import app.subscription.SubscriptionViewModel
import app.team.TeamsViewModel
import app.team.ShareBucketViewModel
import app.team.TeamActionViewModel
import app.share.ShareViewModel2
import app.terms.TermsViewModel
import authorization.AuthResultHandler
import dranetra.DraneTraViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import storage.ui.StorageInfoViewModel

/**
 * The screens' view models.
 */
object UiModule {
    private val module = wi.a_2(module {
        // Each get() infers its type from the matching constructor parameter and looks that type
        // up in the loaded modules; a type with no definition fails when the view model is
        // created.
        viewModel { TermsViewModel(get(), get(), get(), get()) }
        viewModel { HomeViewModel(get(), get()) }
        viewModel { StorageInfoViewModel(get(), get(), get()) }
        viewModel { SessionViewModel(get(), get()) }
        viewModel { presentation.CloudStorageUseCase(get(), get(), get(), get(), get()) }
        viewModel { AuthResultHandler(get(), get()) }
        viewModel { SubscriptionViewModel(get(), get(), get()) }
        viewModel { DraneTraViewModel(get(), get()) }
        viewModel { TeamsViewModel(get(), get(), get()) }
        viewModel { TeamActionViewModel(get(), get()) }
        // The first argument is the application context itself rather than a resolved dependency.
        viewModel { ShareBucketViewModel(androidContext(), get()) }
        viewModel { ShareViewModel2(get(), get(), get(), get()) }
        viewModel { app.share.ShareViewModel() }
        viewModel { UserViewModel(get(), get(), get(), get()) }
        viewModel { RecentContentViewModel(get(), get(), get()) }
        viewModel { app.bucket2.CollaboratorsViewModel() }
        viewModel { app.bucket2.BucketViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { signout.SignOutViewModel(get(), get(), get(), get(), get()) }
        viewModel { accountsync.AccountSyncViewModel(get(), get()) }
        viewModel { accountsync.ProfileViewModel(get(), get()) }
        viewModel { app.sales.SaleViewModel(get(), get()) }
        viewModel {
            // The review manager is created here from the context rather than taken from the
            // container, so each new view model instance gets its own manager.
            app.appreview.PlayStoreReviewViewModel(
                com.google.android.play.core.review.ReviewManagerFactory.create(androidContext()), get())
        }
        // Mappers are factories, so each view model that takes one gets its own instance.
        factory { mapper2.ContentItemMapper(get(), get()) }
        factory { ContentMetadataHelper(get()) }
        viewModel { app.garvevel.BucketsViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { app.garvevel.args.GarveVelViewModel(get(), get(), get()) }
        viewModel { picker.ContentViewModel() }
        viewModel { app.content3.ContentViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { app.content3.FilesViewModel(get()) }
        viewModel { app.bucket.results.BucketResultsViewModel() }
        viewModel { app.navigation.UnsortedViewModel(get(), get(), get(), get(), get(), get(), get()) }
        // The definition is registered under the interface type, so screens ask for
        // ContentActionsViewModel and receive the Impl; asking for the Impl class itself would not
        // match this definition.
        viewModel<contentactions.ContentActionsViewModel> {
            contentactions.ContentActionsViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        viewModel<syncing.SyncChoiceViewModel> { syncing.SyncChoiceViewModelImpl() }
        viewModel<syncing.UploadViewModel> { syncing.UploadViewModelImpl(get()) }
        // The same pattern applies here: callers inject ContentChangeNotifier or UserSettings, and
        // the concrete classes stay behind those types.
        factory<notify.ContentChangeNotifier> { notify.BroadcastContentChangeNotifier(get()) }
        factory<settings.UserSettings> { settings.PreferencesUserSettings(get()) }
        factory { app.addcaption.SyncInfoConfigMapper() }
        viewModel { app.gdpr.ConsentViewModel(get()) }
        factory { app.ui.BucketSyncStatusResolver(get()) }
        factory<app.content.ContextChecker> { app.ui.NetworkConnectivityChecker() }
        factory { app.bucket.results.BucketListMapper(get()) }
        // BucketHolder is the only single in this module, so every consumer that takes it shares
        // one instance and whatever it holds.
        single { bucket.BucketHolder() }
        factory { mapper2.ContentItemFactory() }
        viewModel {
            app.bucket2.ReceivedBucketViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        viewModel { shared.SharedBucketViewModel() }
        viewModel { app.search.SearchBucketViewModel(get(), get(), get()) }
        viewModel { app.captions.args.CaptionsViewModel(get(), get()) }
        viewModel { app.addcaption.TransferSavedDialogViewModel(get(), get()) }
        viewModel { app.bucket.BucketViewModel(get(), get()) }
        viewModel { app.content3.FileDownloadViewModel(get()) }
        viewModel { com.dorterel.app.live.ui.debug.DebugViewModel(get(), get()) }
        // ContentDetailViewModel is a factory, not a viewModel definition, so each lookup builds a
        // new one that no ViewModelStore keeps.
        factory { contentdetail.ContentDetailViewModel() }
        factory { contentdetail.ContentPageMapper() }
        factory { analytics.ContentViewTracker(get()) }
        factory { app.content.OwnerResolver(get()) }
        factory { app.ui.ShareHelper(get()) }
    })

    @JvmStatic
    fun getModule(): wi.a_2 = module
}
