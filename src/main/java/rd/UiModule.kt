package rd

import app.addcaption.HomeViewModel
import app.content2.ContentMetadataHelper
import app.live.recentcontent.RecentContentViewModel
import app.session.SessionViewModel
import app.session.UserViewModel
import app.subscription.SubscriptionViewModel
import app.team.TeamsViewModel
import app.terms.TermsViewModel
import authorization.AuthResultHandler
import dranetra.DraneTraViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import storage.ui.StorageInfoViewModel

/**
 * The screens' view models.
 */
object UiModule {
    private val module = wi.a_2(module {
        viewModel { TermsViewModel(get(), get(), get(), get()) }
        viewModel { HomeViewModel(get(), get()) }
        viewModel { StorageInfoViewModel(get(), get(), get()) }
        viewModel { SessionViewModel(get(), get()) }
        viewModel { presentation.CloudStorageUseCase(get(), get(), get(), get(), get()) }
        viewModel { AuthResultHandler(get(), get()) }
        viewModel { SubscriptionViewModel(get(), get(), get()) }
        viewModel { DraneTraViewModel(get(), get()) }
        viewModel { TeamsViewModel(get(), get(), get()) }
        viewModel { UserViewModel(get(), get(), get(), get()) }
        viewModel { RecentContentViewModel(get(), get(), get()) }
        factory { mapper2.ContentItemMapper(get(), get()) }
        factory { ContentMetadataHelper(get()) }
    })

    @JvmStatic
    fun getModule(): wi.a_2 = module
}
