/*
 * Shows a swipeable pager of content items, either from one bucket (looked up by the bucketId
 * argument) or from the shared recent-contents list. It also handles bottom-bar actions, captions,
 * file downloads and moving or duplicating items through a bucket picker. onViewCreated attaches
 * the pager adapter, inflates the bottom menu and registers the LiveData observers before
 * loadContents runs, because the recent-contents path fills pages at once. Every result ends in
 * applyPageItems, which rebuilds pageItems and the adapter in the same order. onPageChanged then
 * keeps currentLocalId, the toolbar, the bottom menu and analytics in step with the selected page.
 * pageItems, contentsWithBucket and currentLocalId are the shared state: index lookups, read-only
 * checks and paging all read them, so they must stay aligned with the adapter.
 */
package com.dorterel.app.live.ui.contentdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.doOnPreDraw
import androidx.core.view.get
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.ContentWithBucket
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentLocalSynced
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.WebContentItem
import com.dorterel.app.domain.model.WebContentRemote
import com.dorterel.app.domain.model.WebContentSyncedItem
import com.dorterel.app.domain.model.user.User
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.garvevel.GarveVelAction

import analytics.Analytics as AnalyticsTracker
import analytics.ContentViewTracker
import app.colors.AvatarViewBinder as AvatarBinder
import app.base.BaseFragment
import app.bucket2.BucketViewModel
import app.garvevel.args.GarveVelViewModel
import app.captions.args.CaptionAction
import content.actions.ContentAction
import contentdetail.ContentDetailHostFragmentArgs
import contentdetail.ContentDetailHostFragmentDirections
import contentdetail.ContentDetailViewModel
import contentdetail.ContentPageMapper
import picker.ContentViewModel as PickedContentViewModel
import app.ui.dialogs.alertDialog
import state.AnalyticsTrackables as DownloadState
import com.dorterel.app.live.ui.account.ErrorDialog
import page.ContentPageViewHolder
import pager.ContentPage
import pager.ContentPagerAdapter
import pager.ContentPagerCallback
import app.broadcast.BucketRefreshingReceiver as ContentChangeReceiver
import app.live.recentcontent.RecentContentViewModel
import app.snackbar.TextSnackbarBuilder as ActionSnackbar
import app.snackbar.ActionSnackbarBuilder as MessageSnackbar
import app.snackbar.ProgressSnackbar
import app.bucket.state.GarveVelAction as BucketPickerResult
import app.bucket.state.BucketState
import app.bucket.state.BucketContentState as ContentState
import app.bucket.state.ContentFetchState as PagedContentsState
import app.bucket3.BucketListener as ContentSyncManager
import app.ui.Event
import app.ui.ContextExtensions
import app.ui.resolveThemeAttribute as resolveColorRes
import app.ui.PermissionSets.storagePermissions
import com.dorterel.app.domain.model.BucketItemKt

import kotlinx.android.synthetic.main.fragment_content_detail.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.ui.bucket.BucketContentActionModeCallback.BucketContentActions as ContentActions
import contentactions.ContentActionsViewModel
import analytics.Analytics
import analytics.AnalyticsComposite
import app.captions.args.CaptionsViewModel
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.snackbar.Snackbar
import app.ui.ShareHelper
import broadcast.FeatureFlags
import app.content3.FileDownloadViewModel
import app.repository.FileUploader
import app.content.OwnerResolver
import picker.ContentViewModel
import app.session.SessionViewModel

/**
 * Three lifetimes meet here. The broadcast receiver spans onAttach to onDestroy. The page-change
 * callback spans onResume to onStop. The download progress snackbar is rebuilt for each view,
 * because it is tied to that view's coordinator layout.
 */
class ContentDetailHostFragment : BaseFragment() {

    /**
     * Lives from onAttach to onDestroy, beyond the view, and reloads contents whenever the
     * receiver fires while the view exists.
     */
    private val contentChangeReceiver by lazy(LazyThreadSafetyMode.NONE) { ContentChangeReceiver { if (view != null) loadContents() } }

    /**
     * Navigation arguments, read lazily by the mode flags and one-shot events below.
     */
    private val args by navArgs<ContentDetailHostFragmentArgs>()

    /**
     * Receives every analytics event this screen sends, through trackEvent with
     * ANALYTICS_EVENT_VALUE as the value.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    private val contentViewTracker: ContentViewTracker by inject()

    private val contentPageMapper: ContentPageMapper by inject()

    /**
     * Its onBack() is called just before leaving the screen after a delete.
     */
    private val syncManager: ContentSyncManager by inject()

    /**
     * Another name for contentActionsViewModel. The actions LiveData observed through it and the
     * trigger calls made through it reach the same instance.
     */
    private val contentOperationsViewModel get() = contentActionsViewModel

    /**
     * Activity-scoped, so it shares the cached recent list and its pagingResult paging with the
     * screen that opened this one.
     */
    private val recentContentViewModel: RecentContentViewModel by sharedViewModel()

    /**
     * Turns bottom-bar taps into ContentAction values that observeContentActions dispatches.
     */
    private val contentDetailViewModel: ContentDetailViewModel by inject()

    /**
     * Another name for the activity-shared captionsViewModel, whose results come back from the
     * caption screens.
     */
    private val captionViewModel get() = captionsViewModel

    /**
     * Activity-scoped hand-off with the bucket picker. Items posted here before navigating are
     * read back when the picker reports a selection.
     */
    private val pickedContentViewModel: PickedContentViewModel by sharedViewModel()

    /**
     * Fragment-scoped. Its Loaded state supplies the pages in both bucket modes, and its selected
     * bucket names the delete dialog.
     */
    private val bucketViewModel: BucketViewModel by viewModel()

    /**
     * Shared with the bucket picker; its action events carry the bucket the user chose.
     */
    private val garveVelViewModel: GarveVelViewModel by sharedViewModel()

    /**
     * Another name for fileDownloadViewModel, which tracks per-item downloads of remote files.
     */
    private val downloadManager get() = fileDownloadViewModel

    private val analytics: Analytics by inject()

    private val captionsViewModel by sharedViewModel<CaptionsViewModel>()
    private val contentViewModel by viewModel<ContentViewModel>()

    private val analyticsComposite: AnalyticsComposite by inject()

    /**
     * Provides publicId, used as the current user id for read-only checks and page mapping.
     */
    private val sessionViewModel by viewModel<SessionViewModel>()
    /**
     * The bucket view model, which syncs the bucket; not the picker.ContentViewModel held in
     * contentViewModel.
     */
    private val saveBucketViewModel by viewModel<BucketViewModel>()
    private val contentActionsViewModel by viewModel<ContentActionsViewModel>()
    private val fileDownloadViewModel by viewModel<FileDownloadViewModel>()
    private val fileDownloader: FileUploader by inject()

    /**
     * Wraps launching ACTION_VIEW and ACTION_SEND intents for open-externally and share.
     */
    private val shareHelper: ShareHelper by inject()

    private val contentActions: ContentActions by inject()
    private val ownerResolver: OwnerResolver by inject()
    private val featureFlags: FeatureFlags by inject()

    /**
     * localId of the page last selected. Before the initial event is consumed it matches no page,
     * so index lookups return -1. Page lookups, paging and download checks all go through it.
     */
    private var currentLocalId: String = ""

    /**
     * Set only in onPageChanged. While it is null, updateOwnerMenu returns early and leaves the
     * owner item as inflated.
     */
    private var currentItem: ContentItem? = null

    /**
     * A null bucketId argument becomes an empty string, so calls that take a bucket id never
     * receive null.
     */
    private val bucketLocalId by lazy { args.bucketId.orEmpty() }
    private val bucketId get() = bucketLocalId
    private val showOwner by lazy { args.showOwner }
    private val isBucketPreview by lazy { args.isFromBucketPreview }
    private val isFromBucket by lazy { args.isFromBucket }
    /**
     * checkAutoOpenCaption opens the caption flow only when getContentIfNotHandled() returns true.
     */
    private val openCaptionEvent by lazy { Event(args.openCaptionsInEditMode) }
    /**
     * Read only while unhandled in applyPageItems, so the navigated-to item sets currentLocalId
     * once. After that, swiping owns currentLocalId even when pages are rebuilt.
     */
    private val initialContentEvent by lazy(LazyThreadSafetyMode.NONE) { Event(args.contentLocalId) }
    /**
     * The activity's toolbar, not part of this layout. Title, subtitle and right padding set here
     * change that shared toolbar.
     */
    private val toolbar by lazy(LazyThreadSafetyMode.NONE) { requireActivity().findViewById<Toolbar>(R.id.viewToolbar) }
    /**
     * A var holding a Lazy, so onDestroyView can swap in an unevaluated one. The snackbar is then
     * built on first use against the new view's coordinator and bottom bar, not the destroyed
     * ones.
     */
    private var downloadProgressLazy = newDownloadProgress()
    private val downloadProgress get() = downloadProgressLazy.value

    private fun newDownloadProgress() = lazy {
        ProgressSnackbar(viewContentDetailCoordinatorLayout, viewContentDetailBottomAppBar).createSnackbar()
    }

    /**
     * One lazily created instance, so the unregister and register calls in onResume and onStop
     * always refer to the same object.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        }
    }

    /**
     * Receives download start and cancel taps from page view holders.
     */
    private val pageCallback = object : ContentPagerCallback {
        // Compares with == against the content at currentLocalId, so taps from a page that is not
        // the selected one are ignored.
        private fun isCurrentPage(remoteContent: FileContentRemote): Boolean {
            return pageItems.firstOrNull { it.content.localId == currentLocalId }?.content == remoteContent
        }

        // Starts a download only if none is running for this item. It re-observes either way, so a
        // tap during a running download reattaches the progress snackbar.
        override fun onDownloadClicked(contentItem: FileContentItem) {
            (contentItem as? FileContentRemote)?.let { remoteContent ->
                if (isCurrentPage(remoteContent)) {
                    if (!downloadManager.isDownloading(remoteContent)) {
                        downloadManager.startDownload(bucketLocalId, remoteContent)
                    }
                    observeRemoteDownload(remoteContent)
                }
            }
        }

        // Observers are removed first, so no late progress update reshows the snackbar after it is
        // dismissed.
        override fun onDownloadCancelled(contentItem: FileContentItem) {
            (contentItem as? FileContentRemote)?.let { remoteContent ->
                downloadManager.getDownload(remoteContent)?.removeObservers(viewLifecycleOwner)
                // cancel() stops every running download; only the current page's can be running.
                if (downloadManager.isDownloading(remoteContent)) fileDownloader.cancel()
                downloadManager.cancelDownload(remoteContent)
                downloadProgress.dismiss()
                if (isCurrentPage(remoteContent)) {
                    // Rebinding re-evaluates the bottom menu, since isAvailableLocally changes
                    // once the item is no longer downloading.
                    bindContent(remoteContent)
                }
            }
        }
    }

    /**
     * Index i here is adapter position i. Only applyPageItems (replace) and observeContentsLoaded
     * (append) change it, and each updates the adapter in the same order.
     */
    private val pageItems = mutableListOf<ContentPage>()

    /**
     * Filled only on the recent-contents path, index-aligned with pageItems, and read by
     * updateSubtitleFor at the pager position. The bucket modes leave it untouched.
     */
    private val contentsWithBucket = mutableListOf<ContentWithBucket>()

    /**
     * Created with the fragment, not the view, so it outlives view recreation and is reattached in
     * onViewCreated.
     */
    private val pagerAdapter = ContentPagerAdapter(pageCallback)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Counts a share only when the chooser started by shareContent, with the same request
        // code, returns RESULT_OK.
        if (requestCode == ACTION_SHARE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            analyticsTracker.trackEvent(ANALYTICS_CONTENT_SHARED, ANALYTICS_EVENT_VALUE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered at attach so bucket changes are heard even before a view exists; the
        // receiver's callback ignores them until one does.
        contentChangeReceiver.register(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu and onPrepareOptionsMenu to be called. onPageChanged
        // relies on invalidateOptionsMenu reaching onPrepareOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_content_detail_top, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_content_detail, container, false)
    }

    override fun onDestroy() {
        analyticsTracker.trackEvent(ANALYTICS_CONTENT_LEAVED, ANALYTICS_EVENT_VALUE)

        contentViewTracker.stop()

        // The fragment is still attached in onDestroy, so requireContext() works for the
        // unregister that pairs with onAttach.
        contentChangeReceiver.unregister(requireContext())
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old snackbar is not dismissed here; the next access builds a new one for the next
        // view.
        downloadProgressLazy = newDownloadProgress()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs after each invalidateOptionsMenu from onPageChanged, so the owner item follows the
        // selected page.
        updateOwnerMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first keeps the callback registered once, whatever state the pager was
        // left in.
        viewFragmentPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewFragmentPager.registerOnPageChangeCallback(pageChangeCallback)

        // The index equals the previous index, so only onPageSelected runs. This re-selects the
        // page that onStop released.
        updatePageVisibility(indexOfLocalIdIn(currentLocalId))
    }

    override fun onStop() {
        super.onStop()
        // Deselects the visible page before the callback is removed, pairing with the re-select in
        // onResume.
        releaseCurrentPage()

        viewFragmentPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and bottom menu must exist before loadContents, because the recent path
        // calls applyPageItems and bindContent synchronously, and bindContent assumes the menu
        // items exist.
        attachPagerAdapter()
        inflateBottomMenu()
        setupBottomAppBarLayout()
        observeContentActions()
        observeContentsUpdates()
        observeBucketContents()
        observeBucketState()
        observeCaptionState()
        observeContentList()

        loadContents()
    }

    private fun loadContents() {
        // Both bucket modes fetch the same bucket; the result arrives later through
        // observeBucketContents. Recent mode uses the cached list at once. The receiver and
        // onCaptionUpdated also call this.
        if (isBucketPreview) {
            bucketViewModel.fetchLocalBucketById(bucketLocalId)
        } else if (isFromBucket) {
            bucketViewModel.fetchLocalBucketById(bucketLocalId)
        } else {
            showRecentContents()
        }
    }

    private fun showRecentContents() {
        // Uses whatever list the shared view model holds now, without fetching. Refreshing is left
        // to observeContentsReloaded.
        applyContentsWithBucket(recentContentViewModel.contentItemsList)
    }

    private fun reloadBucket() {
        bucketViewModel.fetchLocalBucketById(bucketLocalId)
    }

    /**
     * Updates the caption icon and item visibility, then replaces the click listener with one
     * bound to this item, so taps always act on the most recently bound page. The listener returns
     * true for every id, including unlisted ones.
     */
    private fun bindContent(contentItem: ContentItem) {
        updateCaptionIcon(contentItem)
        updateBottomMenu(contentItem)
        viewContentDetailBottomAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.contentDetailsCaptionsAction -> onCaptionTapped(contentItem)
                R.id.contentDetailsDeleteContentAction -> contentDetailViewModel.onDeleteClicked(contentItem)
                R.id.contentDetailsDuplicateToContentAction -> contentDetailViewModel.onDuplicateClicked(contentItem)
                R.id.contentDetailsMoveToContentAction -> contentDetailViewModel.onMoveClicked(contentItem)
                R.id.contentDetailsOpenExternallyContentAction -> openExternally(contentItem)
                R.id.contentDetailsSaveContentAction -> contentDetailViewModel.onSaveClicked(contentItem)
                R.id.contentDetailsShareContentAction -> contentDetailViewModel.onShareClicked(contentItem)
            }
            true
        }
    }

    private fun inflateBottomMenu() {
        viewContentDetailBottomAppBar.inflateMenu(R.menu.activity_content_detail_bottom)
    }

    private fun setupBottomAppBarLayout() {
        val bottomAppBar = viewContentDetailBottomAppBar
        // doOnPreDraw runs once, after the bar is measured. The pager is padded by the bar's
        // height so page content is not drawn under the bar.
        bottomAppBar.doOnPreDraw {
            viewFragmentPager.updatePadding(bottom = bottomAppBar.height)
        }
    }

    private fun updateOwnerMenu(menu: Menu) {
        // Assumes the top menu contains the owner action, since menuItem is used without a null
        // check.
        val item = currentItem ?: return
        val menuItem = menu.findItem(R.id.contentDetailsOwnerAction)
        val shouldDisplayOwner = canShowOwner(item)

        menuItem.isVisible = shouldDisplayOwner

        if (shouldDisplayOwner) {
            val owner = ownerResolver.resolveOwner(item)
            bindOwnerMenuItem(owner, menuItem.actionView)
            // Right padding makes room for the avatar action view. The else branch resets all four
            // paddings to zero, not only the right one.
            val collaborationAvatarPaddingRightSize = resources.getDimensionPixelSize(
                R.dimen.content_detail_toolbar_avatar_padding_right
            )
            toolbar.setPadding(0, 0, collaborationAvatarPaddingRightSize, 0)
        } else {
            toolbar.setPadding(0, 0, 0, 0)
        }
    }

    private fun bindOwnerMenuItem(owner: User?, actionView: View) {
        val ownerTextView = actionView.findViewById<TextView>(R.id.collaboratorMenuItemTextView)
        val avatarBinder = AvatarBinder(ownerTextView)
        // A null owner or a blank name falls back to the unknown-user string. The !! branch is
        // reached only when the name is non-blank.
        val ownerName = if (owner?.name.isNullOrBlank()) {
            getString(R.string.account_user_name_unknown)
        } else {
            owner?.name!!
        }
        avatarBinder.bind(
            owner?.publicId ?: "",
            ownerName,
            R.string.account_user_name_unknown,
        )
        // A click listener is added only for a known owner; with a null owner no listener is set.
        owner?.let { safeOwner ->
            actionView.setOnClickListener { contentDetailViewModel.onOwnerClicked(safeOwner) }
        }
    }

    private fun observeCaptionState() {
        // Updated captions refresh the page, errors show the shared error dialog, and other states
        // are ignored.
        captionViewModel.captionResult.observe(viewLifecycleOwner) {
            when (it) {
                is ContentState.CaptionUpdated -> onCaptionUpdated(it.contentItem)
                is ContentState.Error -> alertDialog(requireContext(), ErrorDialog.instance).show()
                else -> {}
            }
        }
        // The isHandled check keeps a redelivered event, for example after view recreation, from
        // acting twice.
        captionViewModel.events.observe(viewLifecycleOwner) { event ->
            if (!event.isHandled) {
                when (val action = event.getContentIfNotHandled()) {
                    is CaptionAction.EditCaption -> returnAndOpenAddCaption(action.content)
                    is CaptionAction.CaptionActionNone ->
                        analyticsTracker.trackEvent(ANALYTICS_CAPTION_CANCEL_TAPPED, ANALYTICS_EVENT_VALUE)
                    else -> {}
                }
            }
        }
    }

    private fun observeContentList() {
        pickedContentViewModel.contentEvent.observe(viewLifecycleOwner) { contentPicked ->
            if (!contentPicked.isHandled) {
                // The picked value is discarded and the call only marks the event handled. Any
                // unhandled event opens the add-content picker.
                contentPicked.getContentIfNotHandled()
                openAddContentPicker()
            }
        }
    }

    private fun observeBucketState() {
        garveVelViewModel.actionEventsLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.isHandled) {
                // Both branches act on the items posted by requestMoveContents or
                // requestDuplicateContent. BucketInfo leads to a move and BucketRemoved to a
                // duplicate.
                when (val selection = event.getContentIfNotHandled()) {
                    is BucketPickerResult.BucketInfo -> moveContentsTo(selection.bucket)
                    is BucketPickerResult.BucketRemoved -> addContentsTo(selection.bucket)
                    else -> {}
                }
            }
        }
    }

    private fun observeBucketContents() {
        // Only Loaded changes the pages; other states keep the current ones.
        bucketViewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BucketState.Loaded -> {
                    // Every page of a bucket gets the same display name and the same read-only
                    // flag, computed from the bucket and the current user.
                    val bucketName = ContextExtensions.getBucketDisplayName(requireContext(), state.bucket)
                    applyPageItems(
                        state.bucket.contents.map { contentItem ->
                            ContentPage(bucketName, contentItem, BucketItemKt.isReadOnly(state.bucket, currentUserId()))
                        }
                    )
                }
                else -> {}
            }
        }
    }

    private fun observeContentsUpdates() {
        contentOperationsViewModel.actions.observe(viewLifecycleOwner) {
            when (it) {
                is ContentState.Fetched -> {
                    // Fetched results get no bucket name and are never read-only.
                    applyPageItems(
                        it.contents.map { contentItem ->
                            ContentPage("", contentItem, false)
                        }
                    )
                }
                is ContentState.Deleted -> onContentDeleted()
                is ContentState.Duplicated -> {
                    // A copy into the bucket on screen needs only that bucket reloaded. In
                    // recent-contents mode any copy reloads the recent list.
                    if (!isEditable()) {
                        if (it.destinationBucket.localId == bucketLocalId) {
                            reloadBucket()
                        }
                    } else {
                        observeContentsReloaded()
                    }
                    // first() takes the first duplicated item, which the snackbar's add-caption
                    // action opens.
                    showDuplicatedSnackbar(it.destinationBucket, it.contentDuplicated.first())
                }
                is ContentState.Moved -> {
                    // The snackbar is shown before leaving, and its add-caption action targets the
                    // moved copy.
                    showMovedSnackbar(it.destinationBucket, it.contentMoved.first())
                    findNavController().popBackStack()
                }
                is ContentState.Cleared -> showContentSavedSnackbar()
                else -> {}
            }
        }
    }

    private fun observeContentsLoaded() {
        // LiveData hands its latest value to a new observer. Capturing it first lets the !== check
        // skip that stale result and append only the page requested afterwards.
        val previousResult = recentContentViewModel.pagingResult.value
        recentContentViewModel.pagingResult.observe(viewLifecycleOwner) { state ->
            if (state is PagedContentsState.Fetched && state !== previousResult) {
                val contents = contentPageMapper.map(requireContext(), currentUserId(), state.contentWithBucketList)

                // Appends in step with pageItems and the adapter. For example, with 20 pages the
                // new result fills positions 20 and up, matching the offset of 20 used in the
                // request.
                contentsWithBucket.addAll(state.contentWithBucketList)
                pageItems.addAll(contents)

                pagerAdapter.addItems(contents.map { it.content })
                // removeObservers clears every observer this owner has on pagingResult, including
                // one left by observeContentsReloaded.
                recentContentViewModel.pagingResult.removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun observeContentsReloaded() {
        // After a refresh, pages are rebuilt from the recent list. If the current item is missing
        // (-1), the next page is requested from the end and appended by observeContentsLoaded;
        // otherwise observation stops.
        recentContentViewModel.pagingResult.observe(viewLifecycleOwner) { state ->
            if (state is PagedContentsState.Fetched) {
                showRecentContents()
                if (indexOfLocalIdIn(currentLocalId) == -1) {
                    observeContentsLoaded()
                    recentContentViewModel.requestPage(offset = pageItems.size)
                } else {
                    recentContentViewModel.pagingResult.removeObservers(viewLifecycleOwner)
                }
            }
        }
        // Called after the observer is attached, so a result is handled by it.
        recentContentViewModel.refresh()
    }

    private fun observeRemoteDownload(remoteContent: FileContentRemote) {
        // getDownload can return null, in which case nothing is observed and no progress is shown.
        downloadManager.getDownload(remoteContent)?.observe(viewLifecycleOwner) {
            when (it) {
                is DownloadState.Started -> showDownloadProgress(0)
                is DownloadState.Progress -> showDownloadProgress(it.progress)
                is DownloadState.Completed -> {
                    downloadManager.cancelDownload(remoteContent)
                    onRemoteFileReady(it.content as FileContentRemote)
                }
                is DownloadState.Failed -> {
                    downloadManager.cancelDownload(remoteContent)
                    showDownloadFailed(remoteContent)
                }
                else -> {}
            }
        }
    }

    private fun observeContentActions() {
        // Tapped actions come back from the view model here; open-externally bypasses it in
        // bindContent.
        contentDetailViewModel.actions().observe(viewLifecycleOwner) {
            when (it) {
                is ContentAction.ShowCaptionAction -> showCaptionHint(it.content, it.isReadOnly)
                is ContentAction.ShareAction -> shareContent(it.content)
                is ContentAction.DeleteAction -> showDeleteConfirmation(it.content)
                is ContentAction.MoveAction -> moveContent(it.content)
                is ContentAction.DuplicateAction -> duplicateContent(it.content)
                is ContentAction.ExportAction -> requestStoragePermission(it.content)
                is ContentAction.ShowOwnerAction -> openOwnerProfile(it.user)
                else -> {}
            }
        }
    }

    private fun updateCaptionIcon(contentItem: ContentItem) {
        val menu = viewContentDetailBottomAppBar.menu

        // The resolved attributes are color resource ids, which ContextCompat.getColor turns into
        // the tint.
        val disabledColor = requireContext().resolveColorRes(R.attr.captionDisabledColor)
        val enabledColor = requireContext().resolveColorRes(R.attr.colorOnSurface)
        val highlightColor = requireContext().resolveColorRes(R.attr.colorPrimary)

        // A caption wins over everything, so a read-only item with caption "Hi" gets the highlight
        // color and the added icon. An empty caption gets the enabled color only when editable
        // outside preview; otherwise it gets the disabled color.
        val color = when {
            !contentItem.caption.isNullOrEmpty() -> highlightColor
            !isItemReadOnly(contentItem) && !isBucketPreview -> enabledColor
            else -> disabledColor
        }

        val iconId = when {
            contentItem.caption.isNullOrEmpty() -> R.drawable.vd_caption
            else -> R.drawable.vd_caption_added
        }

        menu.findItem(R.id.contentDetailsCaptionsAction)?.setIcon(iconId)
        menu.findItem(R.id.contentDetailsCaptionsAction)?.icon?.setTint(ContextCompat.getColor(requireContext(), color))
    }

    private fun updateBottomMenu(contentItem: ContentItem) {
        val menu = viewContentDetailBottomAppBar.menu
        val captionItem = menu.findItem(R.id.contentDetailsCaptionsAction)
        val shareItem = menu.findItem(R.id.contentDetailsShareContentAction)
        val moveItem = menu.findItem(R.id.contentDetailsMoveToContentAction)
        val duplicateItem = menu.findItem(R.id.contentDetailsDuplicateToContentAction)
        val deleteItem = menu.findItem(R.id.contentDetailsDeleteContentAction)
        val saveItem = menu.findItem(R.id.contentDetailsSaveContentAction)
        val exportItem = menu.findItem(R.id.contentDetailsOpenExternallyContentAction)

        // For a remote file that is not yet downloaded, isAvailableLocally is false, so all seven
        // items are hidden. A web item in bucket preview shows only caption, duplicate and export.
        captionItem.isVisible = canShowCaption(contentItem)
        // Share visibility reuses canMoveItem, so share is hidden in bucket preview.
        shareItem.isVisible = canMoveItem(contentItem)
        // With &&, isItemReadOnly runs only when canMoveItem is true.
        moveItem.isVisible = canMoveItem(contentItem) && !isItemReadOnly(contentItem)
        duplicateItem.isVisible = canDuplicateItem(contentItem)
        deleteItem.isVisible = canMoveItem(contentItem) && !isItemReadOnly(contentItem)
        saveItem.isVisible = canSaveItem(contentItem)
        exportItem.isVisible = canExportItem(contentItem)
    }

    private fun canShowCaption(contentItem: ContentItem): Boolean {
        return when (contentItem) {
            is WebContentItem -> true
            is FileContentItem -> isAvailableLocally(contentItem)
            else -> false
        }
    }

    private fun canMoveItem(contentItem: ContentItem): Boolean {
        return when (contentItem) {
            is WebContentItem -> !isBucketPreview
            is FileContentItem -> isAvailableLocally(contentItem) && !isBucketPreview
            else -> false
        }
    }

    /**
     * True only in recent-contents mode. It gates paging and chooses how a duplicate reloads.
     */
    private fun isEditable() = !isFromBucket && !isBucketPreview

    private fun canDuplicateItem(contentItem: ContentItem): Boolean {
        return when (contentItem) {
            is WebContentItem -> true
            is FileContentItem -> isAvailableLocally(contentItem)
            else -> false
        }
    }

    /**
     * Web items are never offered save; files only when available locally.
     */
    private fun canSaveItem(contentItem: ContentItem): Boolean {
        return when (contentItem) {
            is WebContentItem -> false
            is FileContentItem -> isAvailableLocally(contentItem)
            else -> false
        }
    }

    private fun canExportItem(contentItem: ContentItem): Boolean {
        return when (contentItem) {
            is WebContentItem -> true
            is FileContentItem -> isAvailableLocally(contentItem)
            else -> false
        }
    }

    /**
     * Requires the showOwner argument. Local-only items never show an owner.
     */
    private fun canShowOwner(contentItem: ContentItem): Boolean {
        return showOwner && (
            contentItem is FileContentRemote ||
                contentItem is FileContentLocalSynced ||
                contentItem is WebContentRemote ||
                contentItem is WebContentSyncedItem
            )
    }

    private fun isAvailableLocally(contentItem: FileContentItem): Boolean {
        // A file with a running download counts as unavailable even if some bytes are already on
        // disk.
        return contentItem.isPresentOnDiskAndNotEmpty() && !downloadManager.isDownloading(contentItem)
    }

    private fun isItemReadOnly(contentItem: ContentItem): Boolean {
        // first throws when the item is not in pageItems, so callers must pass an item from the
        // current pages.
        return pageItems.first { it.content.localId == contentItem.localId }.readOnly
    }

    private fun currentUserId(): String = sessionViewModel.publicId

    private fun attachPagerAdapter() {
        viewFragmentPager.adapter = pagerAdapter
    }

    private fun updatePageVisibility(currentPage: Int) {
        // prevPage comes from currentLocalId before onPageChanged overwrites it. Calling this
        // after that update would deselect the wrong page.
        val prevPage = indexOfLocalIdIn(currentLocalId)
        if (currentPage != prevPage) {
            getPageViewHolder(prevPage)?.onPageDeselected()
        }
        // Holders that are not laid out come back null and are skipped.
        getPageViewHolder(currentPage)?.onPageSelected()
    }

    private fun getPageViewHolder(position: Int): ContentPageViewHolder? {
        // Takes ViewPager2's first child as its internal RecyclerView. A position with no bound
        // holder, such as -1, yields null.
        val recyclerView = viewFragmentPager[0] as? RecyclerView
        return recyclerView?.findViewHolderForAdapterPosition(position) as? ContentPageViewHolder
    }

    private fun indexOfContent(contentItem: ContentItem): Int {
        // Linear search by localId; the first match wins and -1 means absent.
        for (i in pageItems.indices) {
            if (pageItems[i].content.localId == contentItem.localId) {
                return i
            }
        }
        return -1
    }

    private fun indexOfLocalIdIn(localId: String): Int {
        for (i in pageItems.indices) {
            if (pageItems[i].content.localId == localId) {
                return i
            }
        }
        return -1
    }

    private fun applyPageItems(items: List<ContentPage>) {
        // Consumed on the first apply only, so later rebuilds (reloads, receiver broadcasts) keep
        // the page the user swiped to.
        if (!initialContentEvent.isHandled) {
            currentLocalId = initialContentEvent.getContentIfNotHandled() ?: ""
        }

        pageItems.clear()
        pageItems.addAll(items)
        // pageItems and the adapter get the same list in the same order, keeping index i aligned
        // with position i.
        pagerAdapter.setItems(items.map { it.content })

        val currentPosition = indexOfLocalIdIn(currentLocalId)

        // With ids [a, b, c] and "b" current, the pager jumps to 1 without animation and
        // onPageChanged(1) updates the title and tracking. Position 0 skips this block, and -1
        // binds nothing.
        if (currentPosition > 0) {
            viewFragmentPager.setCurrentItem(currentPosition, false)
            onPageChanged(currentPosition)
        }

        if (currentPosition != -1) {
            bindContent(pageItems[currentPosition].content)
            // pageItems now equals items, so both index the same page.
            checkAutoOpenCaption(items[currentPosition].content)
        }
    }

    private fun applyContentsWithBucket(contents: List<ContentWithBucket>) {
        // Replaced together with the pages, so subtitle lookups by position stay aligned.
        contentsWithBucket.clear()
        contentsWithBucket.addAll(contents)

        applyPageItems(contentPageMapper.map(requireContext(), currentUserId(), contents))
    }

    private fun onPageChanged(position: Int) {
        // Runs first, while currentLocalId still names the old page.
        updatePageVisibility(position)

        if (pageItems.isNotEmpty()) {
            currentItem = pageItems[position].content
            currentItem?.let { contentItem ->
                contentViewTracker.onContentViewed(contentItem)
                updateTitle(titleFor(contentItem))
                updateSubtitleFor(position)
                bindContent(contentItem)
                requireActivity().invalidateOptionsMenu()
                checkAutoOpenCaption(contentItem)
            }

            // Old index 4 and new 3 give "left"; old 2 and new 3 give "right"; an unknown old
            // index (-1) also gives "right".
            val direction = if (indexOfLocalIdIn(currentLocalId) > position) "left" else "right"
            analyticsTracker.trackEvent(
                ANALYTICS_CONTENT_SWIPED,
                ANALYTICS_EVENT_VALUE,
                listOf(ANALYTICS_DIRECTION to direction)
            )

            // Updated only after visibility, direction and binding, all of which need the old id.
            currentLocalId = pageItems[position].content.localId
            analyticsTracker.trackEvent(ANALYTICS_CONTENT_VIEWED, ANALYTICS_EVENT_VALUE)
        }

        // Runs even for an empty list and uses the newly stored id.
        loadNextPageIfNeeded()
    }

    private fun titleFor(contentItem: ContentItem): String {
        // Only file and web items have a title; any other subtype throws.
        return when (contentItem) {
            is FileContentItem -> contentItem.fileName
            is WebContentItem -> contentItem.url
            else -> throw IllegalStateException("ContentItem not supported")
        }
    }

    private fun updateTitle(title: String) {
        toolbar.title = title
    }

    private fun updateSubtitleFor(position: Int) {
        // Skipped in bucket modes, where the list stays empty. Otherwise it indexes by pager
        // position, relying on the alignment with pageItems.
        if (contentsWithBucket.isNotEmpty()) {
            toolbar.subtitle = ContextExtensions.getBucketDisplayName(requireContext(), contentsWithBucket[position].bucket)
        }
    }

    private fun openExternally(contentItem: ContentItem) {
        if (contentItem is FileContentItem) {
            // Files open through a URI built from their path; URLs open as text/html.
            launchViewIntent(ContextExtensions.getFileUri(requireContext(), contentItem.filePath), contentItem.mimeType)
        } else if (contentItem is WebContentItem) {
            launchViewIntent(Uri.parse(contentItem.url), ANALYTICS_EVENT_VALUE_HTML)
        }
    }

    private fun launchViewIntent(uri: Uri, mimeType: String?) {
        // Only the action, MIME type and URI are passed, with no extras or request code, so no
        // result returns to onActivityResult.
        shareHelper.launchShare(requireContext(), Intent.ACTION_VIEW, mimeType, null, null, null, uri)
    }

    private fun checkAutoOpenCaption(item: ContentItem) {
        // Runs on every apply and page change, so the auto-open argument fires for whichever item
        // is reached first.
        if (openCaptionEvent.getContentIfNotHandled() == true) {
            showCaptionHint(item, false)
        }
    }

    private fun loadNextPageIfNeeded() {
        // Only recent-contents mode pages; a bucket is shown whole.
        if (isNearEnd() && isEditable()) {
            observeContentsLoaded()
            recentContentViewModel.requestPage(offset = pageItems.size)
        }
    }

    private fun isNearEnd(): Boolean {
        val currentPosition = indexOfLocalIdIn(currentLocalId)
        // Exact equality: with 20 pages, only index 17 (20 − 3) triggers a load. Each trigger
        // requests from offset pageItems.size.
        return (pageItems.size - NEAR_END_THRESHOLD) == currentPosition
    }

    private fun showCaptionHint(contentItem: ContentItem, isViewOnly: Boolean) {
        // With no caption: a view-only item shows a snackbar, a preview asks the user to join, and
        // otherwise the add-caption flow opens. With a caption: the editor opens editable only
        // outside both cases.
        if (contentItem.caption.isNullOrEmpty()) {
            if (isViewOnly) {
                MessageSnackbar(
                    requireContext(),
                    viewContentDetailCoordinatorLayout,
                    getString(R.string.caption_view_only_user_message),
                    getString(R.string.snackbar_dismiss_action),
                    Snackbar.LENGTH_SHORT
                ).setAnchorView(viewContentDetailBottomAppBar).build().show()
            } else if (isBucketPreview) {
                MessageSnackbar(
                    requireContext(),
                    viewContentDetailCoordinatorLayout,
                    getString(R.string.caption_need_to_join_bucket_message),
                    getString(R.string.snackbar_dismiss_action),
                    Snackbar.LENGTH_SHORT
                ).setAnchorView(viewContentDetailBottomAppBar).build().show()
            } else {
                returnAndOpenAddCaption(contentItem)
            }
        } else if (!isViewOnly && !isBucketPreview) {
            openCaptionEditor(contentItem, false)
        } else {
            // Reached only when isViewOnly or isBucketPreview holds, so this opens read-only.
            openCaptionEditor(contentItem, isViewOnly || isBucketPreview)
        }
    }

    private fun shareContent(contentItem: ContentItem) {
        analyticsTracker.trackEvent(ANALYTICS_CONTENT_SHARE_TAPPED, ANALYTICS_EVENT_VALUE)

        if (contentItem is FileContentItem) {
            // FileProvider.getUriForFile needs an authority declared in the manifest and a file
            // inside its configured paths; otherwise it throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireActivity().packageName}.provider",
                File(contentItem.filePath)
            )
            // The request code routes the chooser's result to onActivityResult for the
            // shared-event tracking.
            shareHelper.launchShare(
                requireContext(),
                Intent.ACTION_SEND,
                contentItem.mimeType,
                listOf(Intent.EXTRA_STREAM to uri),
                ACTION_SHARE_REQUEST_CODE, null, null
            )
        } else if (contentItem is WebContentItem) {
            // URLs are shared as plain text in EXTRA_TEXT.
            shareHelper.launchShare(
                requireContext(),
                Intent.ACTION_SEND,
                ANALYTICS_EVENT_VALUE_PLAIN,
                listOf(Intent.EXTRA_TEXT to contentItem.url),
                ACTION_SHARE_REQUEST_CODE, null, null
            )
        }
    }

    private fun showDeleteConfirmation(contentItem: ContentItem) {
        alertDialog(requireActivity()) {
            title(R.string.alert_confirm_delete_content_title)
            // Names the selected bucket when it has a name, or uses the generic removal text.
            setMessage(getBucketDescription())
            // Deletes only from the bucket in bucketLocalId; the Deleted state then leaves the
            // screen.
            positiveButton(R.string.alert_yes) { contentOperationsViewModel.triggerDeleteContentFromSingleBucket(bucketLocalId, listOf(contentItem), ANALYTICS_EVENT_VALUE) }
            negativeButton(R.string.alert_cancel)
        }.show()
    }

    private fun moveContent(contentItem: ContentItem) {
        // Passes the current bucket id to the picker; a duplicate passes null.
        requestMoveContents(listOf(contentItem), bucketLocalId)
    }

    private fun duplicateContent(contentItem: ContentItem) {
        requestDuplicateContent(listOf(contentItem))
    }

    private fun requestStoragePermission(contentItem: ContentItem) {
        // Only files are exported; web items are ignored.
        if (contentItem is FileContentItem) {
            val permissionsBuilder = Dexter
                .withContext(requireContext())
                .withPermissions(storagePermissions())
            val context = requireContext()
            permissionsBuilder
                .withListener(
                    object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            // A null report or any denied permission skips the export silently.
                            if (report?.areAllPermissionsGranted() == true) {
                                contentOperationsViewModel.triggerExportContent(listOf(contentItem))
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: MutableList<PermissionRequest>?,
                            token: PermissionToken?
                        ) {
                            // Continues the system request without showing a custom rationale.
                            token?.continuePermissionRequest()
                        }
                    }
                )
                .check()
        }
    }

    private fun releaseCurrentPage() {
        // Deselects the holder at currentLocalId when it is bound; otherwise nothing happens.
        val viewHolder = getPageViewHolder(indexOfLocalIdIn(currentLocalId))

        viewHolder?.onPageDeselected()
    }

    private fun addContentsTo(bucket: BucketItem) {
        // Reads the items posted before opening the picker. A null value does nothing.
        pickedContentViewModel.bucketContents.value?.let { contents ->
            contentOperationsViewModel.triggerDuplicateContent(bucket.localId, contents)
        }
    }

    private fun moveContentsTo(bucket: BucketItem) {
        pickedContentViewModel.bucketContents.value?.let { contents ->
            contentOperationsViewModel.triggerMoveContent(bucket.localId, contents)
        }
    }

    private fun showMovedSnackbar(bucket: BucketItem, newItem: ContentItem) {
        // Anchored above the activity's main FAB. The add-caption action opens the new copy, not
        // the original.
        MessageSnackbar(
            requireContext(),
            viewContentDetailCoordinatorLayout,
            getString(R.string.item_added_to_bucket_name, ContextExtensions.getBucketDisplayName(requireContext(), bucket)),
            getString(R.string.snackbar_dismiss_action),
            Snackbar.LENGTH_SHORT
        ).setActionTextRes(R.string.snackbar_add_caption_action).setActionCallback {
            trackCaptionAddTapped()
            openAddCaption(newItem)
        }.setAnchorView(requireActivity().findViewById<ImageButton>(R.id.viewMainFab)).build().show()

        // Recorded when the snackbar is shown, apart from any later tap on its action.
        trackCaptionShown()
    }

    private fun showDuplicatedSnackbar(bucket: BucketItem, newItem: ContentItem) {
        MessageSnackbar(
            requireContext(),
            viewContentDetailCoordinatorLayout,
            getString(R.string.item_duplicated_to_bucket_name, ContextExtensions.getBucketDisplayName(requireContext(), bucket)),
            getString(R.string.snackbar_dismiss_action),
            Snackbar.LENGTH_SHORT
        ).setActionTextRes(R.string.snackbar_add_caption_action).setActionCallback {
            trackCaptionAddTapped()
            openAddCaption(newItem)
        }.setAnchorView(requireActivity().findViewById<ImageButton>(R.id.viewMainFab)).build().show()

        trackCaptionShown()
    }

    private fun showContentSavedSnackbar() {
        // Follows the Cleared state, which comes after a save.
        MessageSnackbar(
            requireContext(),
            viewContentDetailCoordinatorLayout,
            getString(R.string.content_saved),
            getString(R.string.snackbar_dismiss_action),
            Snackbar.LENGTH_SHORT
        ).setAnchorView(viewContentDetailBottomAppBar).build().show()
    }

    private fun onContentDeleted() {
        // Notifies the sync manager before popping, so it runs while this fragment is still on the
        // stack.
        syncManager.onBack()
        findNavController().popBackStack()
    }

    private fun onRemoteFileReady(contentItem: FileContentRemote) {
        // Rebinding the changed position makes its holder show the downloaded file. Re-selecting
        // and rebinding the menu then expose the file actions, now that it is no longer
        // downloading.
        val currentIndex = indexOfContent(contentItem)

        pagerAdapter.notifyItemChanged(indexOfContent(contentItem))
        updatePageVisibility(currentIndex)
        bindContent(contentItem)
        downloadProgress.dismiss()
    }

    private fun showDownloadProgress(progress: Int) {
        // Shown once, then only updated, so repeated Progress states reuse the same snackbar.
        if (!downloadProgress.isShown()) {
            downloadProgress.show()
        }

        downloadProgress.setProgress(progress)

        // The integer progress is the format argument of the download message string.
        val message = String.format(getString(R.string.content_ongoing_download), progress)
        downloadProgress.setMessage(message)
    }

    private fun showDownloadFailed(contentItem: FileContentRemote) {
        downloadProgress.dismiss()

        // Stays until dismissed. Its retry restarts the download and re-observes it, as a first
        // tap would.
        ActionSnackbar(
            requireContext(),
            viewContentDetailCoordinatorLayout,
            getString(R.string.snackbar_download_failed),
            Snackbar.LENGTH_INDEFINITE
        ).setButtonText(getString(R.string.snackbar_download_falied_action)).setButtonCallback {
            downloadManager.startDownload(bucketLocalId, contentItem)
            observeRemoteDownload(contentItem)
        }.build().show()
    }

    private fun openOwnerProfile(user: User) {
        findNavController().navigate(ContentDetailHostFragmentDirections.actionToUserProfile(user.publicId, user.name))
    }

    private fun openAddContentPicker() {
        // Opens the picker in add mode with no title and no excluded bucket.
        findNavController().navigate(
            ContentDetailHostFragmentDirections.actionToGarveVel(
                GarveVelAction.ADD_CONTENT_TO_BUCKET,
                false, 0, null
            )
        )
    }

    private fun openCaptionEditor(contentItem: ContentItem, isViewOnly: Boolean) {
        findNavController().navigate(
            ContentDetailHostFragmentDirections.actionToCaption(contentItem, isViewOnly, ANALYTICS_EVENT_VALUE)
        )
    }

    private fun openAddCaption(contentItem: ContentItem) {
        findNavController().navigate(ContentDetailHostFragmentDirections.actionToAddCaption(contentItem))
    }

    private fun returnAndOpenAddCaption(contentItem: ContentItem) {
        // inclusive=false keeps this fragment and pops any caption screens above it, so
        // add-caption opens directly on top of it.
        findNavController().popBackStack(R.id.contentDetailHostFragment, false)
        findNavController().navigate(ContentDetailHostFragmentDirections.actionToAddCaption(contentItem))
    }

    private fun trackCaptionAddTapped() {
        analyticsTracker.trackEvent(ANALYTICS_ADD_CAPTION_TAPPED, ANALYTICS_EVENT_VALUE)
    }

    private fun onCaptionUpdated(contentItem: ContentItem) {
        // In recent mode this rebuilds the pages at once from the cached list; in bucket modes the
        // fresh bucket arrives later.
        loadContents()
        val updatedItem = pageItems.firstOrNull { it.content.localId == currentLocalId }?.content
        if (updatedItem != null) {
            trackCaptionSaved(contentItem)
            // Bucket preview still patches the caption on the current item in place. In
            // isFromBucket mode the reloaded bucket supplies the new caption instead.
            if (!isFromBucket) {
                updatedItem.caption = contentItem.caption
                bindContent(updatedItem)
            }
        }
    }

    private fun trackCaptionShown() {
        analyticsTracker.trackEvent(ANALYTICS_CAPTION_SHOWN, ANALYTICS_EVENT_VALUE)
    }

    private fun trackCaptionSaved(contentItem: ContentItem) {
        // A null or blank caption reports false, so "  " counts as a removal.
        val hasCaption = contentItem.caption?.isNotBlank() ?: false
        analyticsTracker.trackEvent(
            ANALYTICS_CAPTION_SAVED,
            ANALYTICS_EVENT_VALUE,
            listOf(ANALYTICS_UPDATE to hasCaption.toString())
        )
    }

    private fun onCaptionTapped(contentItem: ContentItem) {
        // Read-only items are tracked as disabled taps, items with no caption as add, and items
        // with a caption as view (with ownership). The view model gets the read-only flag either
        // way.
        if (isItemReadOnly(contentItem)) {
            trackCaptionEvent(ANALYTICS_CAPTION_DISABLED_TAPPED, contentItem.trackingParams())
        } else if (contentItem.caption.isNullOrEmpty()) {
            trackCaptionEvent(ANALYTICS_ADD_CAPTION_TAPPED, contentItem.trackingParams())
        } else {
            trackCaptionEvent(ANALYTICS_VIEW_CAPTION_TAPPED, buildTrackingParams(contentItem))
        }

        contentDetailViewModel.onCaptionClicked(contentItem, isItemReadOnly(contentItem))
    }

    private fun buildTrackingParams(contentItem: ContentItem): List<Pair<String, String>> {
        val params = contentItem.trackingParams().toMutableList()
        // Adds ownership only to view-caption taps, as the string "true" or "false".
        params.add("is_owner" to ownerResolver.isOwnedByCurrentUser(contentItem).toString())
        return params
    }

    private fun trackCaptionEvent(eventName: String, params: List<Pair<String, String>>) {
        // A mutable copy is handed over, leaving the caller's list untouched.
        analyticsTracker.trackEvent(eventName, ANALYTICS_EVENT_VALUE, params.toMutableList())
    }

    private fun getBucketDescription(): String {
        val bucketTitle = bucketViewModel.getSelectedBucket()?.name

        return if (bucketTitle.isNullOrBlank()) {
            getString(R.string.saved_items_dialog_remove_content_description)
        } else {
            getString(R.string.alert_confirm_delete_content_description, bucketTitle)
        }
    }

    private fun requestMoveContents(contentItems: List<ContentItem>, localId: String) {
        // Posted before navigating, so observeBucketState can read these items when the picker
        // reports a bucket.
        pickedContentViewModel.postBucketContents(contentItems)
        findNavController().navigate(
            ContentDetailHostFragmentDirections.actionToGarveVel(
                GarveVelAction.MOVE_CONTENT_TO_BUCKET,
                false, R.string.bucket_picker_move_to,
                localId
            )
        )
    }

    private fun requestDuplicateContent(contentItems: List<ContentItem>) {
        pickedContentViewModel.postBucketContents(contentItems)
        findNavController().navigate(
            ContentDetailHostFragmentDirections.actionToGarveVel(
                GarveVelAction.DUPLICATE_CONTENT_TO_BUCKET,
                false, R.string.bucket_picker_duplicate_to, null
            )
        )
    }

    /**
     * A one-argument function that syncs the bucket only when the changed id equals this screen's
     * bucket id.
     */
    private inner class BucketChangeListener : Function1<String, Unit> {
        override operator fun invoke(updatedBucketId: String) {
            if (bucketId == updatedBucketId) {
                saveBucketViewModel.syncSelectedBucket(bucketId)
            }
        }
    }

    /**
     * A zero-argument function that moves its single item into this screen's bucket.
     */
    private inner class ContentItemPreviewAction(
        private val item: ContentItem
    ) : () -> Unit {
        override operator fun invoke() {
            contentActionsViewModel.triggerMoveContent(bucketLocalId, listOf(item))
        }
    }

    companion object {
        private const val ANALYTICS_CONTENT_LEAVED = "content_detail_leaved"
        /**
         * Also used as the navigation source value for the caption and delete calls.
         */
        private const val ANALYTICS_EVENT_VALUE = "content"
        private const val ANALYTICS_EVENT_VALUE_HTML = "text/html"
        private const val ANALYTICS_EVENT_VALUE_PLAIN = "text/plain"
        private const val ANALYTICS_CONTENT_SWIPED = "content_swiped"
        private const val ANALYTICS_CONTENT_VIEWED = "content_viewed"
        private const val ANALYTICS_CONTENT_SHARED = "content_shared"
        private const val ANALYTICS_CONTENT_SHARE_TAPPED = "content_share_tapped"
        private const val ANALYTICS_ADD_CAPTION_TAPPED = "add_caption_tapped"
        private const val ANALYTICS_VIEW_CAPTION_TAPPED = "view_caption_tapped"
        private const val ANALYTICS_CAPTION_DISABLED_TAPPED = "caption_disabled_tapped"
        private const val ANALYTICS_CAPTION_CANCEL_TAPPED = "caption_cancel_tapped"
        private const val ANALYTICS_CAPTION_SAVED = "caption_saved"
        private const val ANALYTICS_UPDATE = "update"
        private const val ANALYTICS_DIRECTION = "direction"
        private const val ANALYTICS_CAPTION_SHOWN = "notification_item_added_caption_shown"

        // Loads the next page when the user reaches this many pages before the end
        private const val NEAR_END_THRESHOLD = 3
        /**
         * The same code must be used in shareContent and checked in onActivityResult.
         */
        private const val ACTION_SHARE_REQUEST_CODE = 9000
    }
}
