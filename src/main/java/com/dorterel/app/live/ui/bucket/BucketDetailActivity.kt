/*
 * Shows one bucket's contents and lets the user select, copy, move, remove, share, edit, delete or
 * leave it. The bucket id comes from the current intent, and each refresh asks BucketViewModel to
 * reload. Its Loaded state is rebound through showShareSheet and bindViewData, which recompute the
 * menu flags, the FAB and the selection action-mode callback. onCreate sets up the views and the
 * observers of the other view models before the first refresh. Copy and move go through the
 * GarveVel dialog: its selection picks the target bucket. Contents that include remote files are
 * downloaded first, and download progress gates the action-mode actions.
 */
package com.dorterel.app.live.ui.bucket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager

import com.karumi.dexter.Dexter
import com.dorterel.app.data.analytics.AnalyticsTrackables
import com.dorterel.app.data.broadcasts.RefreshBucketBroadcast
import com.dorterel.app.design.snackbar.ImageSnackbarBuilder
import com.dorterel.app.design.snackbar.ProgressSnackbarBuilder
import com.dorterel.app.design.snackbar.SnackbarFactory
import com.dorterel.app.domain.access.BucketRoles
import com.dorterel.app.domain.local.preferences.PreferenceManager
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.user.Role
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.bucket.cover.BucketCoverResolver
import com.dorterel.app.live.ui.bucket.data.ViewData
import com.dorterel.app.live.ui.bucket.description.BucketDescriptionFormatter
import com.dorterel.app.live.ui.bucket.selection.SelectContentActionModeCallback
import com.dorterel.app.live.ui.garvevel.GarveVelDialogFragment
import com.dorterel.app.live.ui.garvevel.GarveVelViewModel
import com.dorterel.app.live.ui.collaboration.user.CollaborationUserActivity
import com.dorterel.app.live.ui.content.ContentViewModel
import com.dorterel.app.live.ui.content.MultipleFilesDownloadViewModel
import com.dorterel.app.live.ui.content.adapter.items.ContentRow
import com.dorterel.app.live.ui.content.adapter.items.SelectionMode
import com.dorterel.app.live.ui.content.adapter.items.collaborators.CollaboratorItem
import com.dorterel.app.live.ui.contentdetail.ContentDetailActivity
import com.dorterel.app.live.ui.contentpicker.AddContentFragment
import com.dorterel.app.live.ui.contentpicker.ContentSelectionViewModel
import com.dorterel.app.live.ui.createbucket.CreateBucketActivity
import com.dorterel.app.live.ui.dialog.alert
import com.dorterel.app.live.ui.home.HomeActivity
import com.dorterel.app.live.ui.sharebucket.ShareBucketDialogFragment
import com.dorterel.app.live.ui.sharebucket.ShareBucketViewModel
import com.dorterel.app.live.ui.user.UserPreferencesViewModel
import com.dorterel.app.live.ui.user.UserViewModel
import com.dorterel.app.live.util.ShareIntents
import com.dorterel.app.live.util.formatBucketName
import com.dorterel.app.live.util.isFragmentShown
import com.dorterel.app.live.util.isGone
import com.dorterel.app.live.util.makeGone
import com.dorterel.app.live.util.makeVisible
import com.dorterel.app.live.util.observeNotNull
import com.dorterel.app.live.util.updateProgress

import kotlinx.android.synthetic.main.activity_bucket_detail.*

class BucketDetailActivity : BaseViewModelActivity<BucketDetailViewModel>(),
    SelectContentActionModeCallback.BucketContentCallbacks, SwipeRefreshLayout.OnRefreshListener {

    // Read from the current intent, which onNewIntent replaces.
    private val bucketId get() = intent.getStringExtra("EXTRA_BUCKET_ID")
    // Registered in onCreate and unregistered in onDestroy. Each broadcast it receives reloads the
    // bucket through the plain, undelayed refresh.
    private val refreshBucketBroadcast by lazy(LazyThreadSafetyMode.NONE) {
        RefreshBucketBroadcast { refreshBucketData() }
    }
    // All view models come from the same provider and factory, so repeated access returns the
    // instance scoped to this activity. NONE skips lazy synchronization, so these should be
    // touched only from the main thread. This one holds the contents handed back by the content
    // detail screen; getSelectedContents falls back to them.
    private val contentSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(ContentSelectionViewModel::class.java)
    }
    // Source of the loaded bucket. getBucket() is null until a load finishes, and every action
    // that reads it does nothing in that case.
    private val bucketViewModel: BucketViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(BucketViewModel::class.java)
    }
    private val contentViewModel: ContentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(ContentViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)
    }
    private val userPreferencesViewModel: UserPreferencesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(UserPreferencesViewModel::class.java)
    }
    private val shareBucketViewModel: ShareBucketViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(ShareBucketViewModel::class.java)
    }
    // Its progress feeds two observers: one drives the download bar and the other enables or
    // disables the action-mode actions.
    private val multipleFilesDownloadViewModel: MultipleFilesDownloadViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(MultipleFilesDownloadViewModel::class.java)
    }
    // Emits the target bucket picked in the GarveVel dialog, together with whether the user chose
    // move or copy.
    private val garveVelViewModel: GarveVelViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(GarveVelViewModel::class.java)
    }
    // Assigned anew on each bindViewData with the bucket's current read-only flag.
    // finishSelectContentMode checks isInitialized because a refresh can run before the first
    // bind.
    private lateinit var selectContentActionModeCallback: SelectContentActionModeCallback
    // These flags are read only in onPrepareOptionsMenu, and each setter calls
    // invalidateOptionsMenu so the menu is rebuilt. editTitleVisible starts true, so the edit item
    // shows before the first bind decides otherwise.
    private var selectContentVisible: Boolean = false
    private var deleteBoardVisible: Boolean = false
    private var leaveBoardVisible: Boolean = false
    private var editTitleVisible: Boolean = true
    // Mirrors whether the FAB is shown after scrolling. While it is false, the delete, leave,
    // select and edit items are disabled.
    private var fabEnabled: Boolean = true
    private var menuItemSelected: Boolean = false

    // Built in onCreate once the coordinator layout exists, and dismissed on every share state.
    private lateinit var progressSnackbar: ProgressSnackbarBuilder.ProgressSnackbar

    // Null until the first bindViewData. Readers treat null as not collaborative:
    // openContentDetail uses ?: false and getDeleteMessageRes uses == true.
    private var isCollaborativeBucket: Boolean? = null

    lateinit var preferenceManager: PreferenceManager

    lateinit var analyticsTrackables: AnalyticsTrackables

    // The user id used for the read-only check and for every owner or role check.
    private fun getPreferenceString() = preferenceManager.getUserId()

    // Swipe-to-refresh entry point, also called after a copy or move. It ends any open selection
    // action mode before reloading.
    override fun onRefresh() {
        finishSelectContentMode()
        refreshBucketData()
    }

    override fun provideViewModel(): BucketDetailViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(BucketDetailViewModel::class.java)
    }

    // The scroll callback reports whether the FAB should show, and setFabShownState also syncs
    // menu enablement from it.
    override fun setupAdapter() {
        super.setupAdapter()
        contentAdapter.setOnItemClickListener { position -> openContentDetail(position) }
        contentAdapter.setOnSelectionRequestedListener { onSelectContentTapped() }
        contentAdapter.setOnScrollListener { isShown -> setFabShownState(isShown) }
    }

    // Dispatches results by request code. 1002 comes from the edit screen and reloads whatever the
    // result is. 1003 is the share chooser, where only a cancel is tracked. 1004 is the
    // collaborator profile screen, and an OK retries the invite. 1005 comes from content detail.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 1002 -> {
                bucketViewModel.refreshBucket(bucketViewModel.getBucketId())
            }
            requestCode == 1003 && resultCode == Activity.RESULT_CANCELED -> {
                analytics.trackEvent("bucket_sharesheet_cancelled", "bucket_detail")
            }
            requestCode == 1004 && resultCode == Activity.RESULT_OK -> {
                inviteCollaborators("bucket_detail")
            }
            requestCode == 1005 -> {
                // 5000 removes the returned contents from this bucket, 5001 opens the move picker
                // and 5002 opens the copy picker. Any other code, RESULT_OK and RESULT_CANCELED
                // included, passes the loaded bucket to editBucketDate. If the bucket is not
                // loaded, nothing happens.
                when (resultCode) {
                    5000 -> {
                        // If the extra is absent, the let block is skipped and nothing is removed.
                        data?.getParcelableArrayListExtra<ContentItem>("EXTRA_CONTENTS")?.let {
                            contentViewModel.removeContentsFromBucket(it, "bucket_detail")
                        }
                    }
                    5001 -> {
                        data?.getParcelableArrayListExtra<ContentItem>("EXTRA_CONTENTS")?.let {
                            // The adapter has no selection at this point, so the returned contents
                            // are parked in the bulk operation. When the dialog's selection
                            // arrives, getSelectedContents finds the adapter empty and uses this
                            // list.
                            contentSelectionViewModel.addContentsToBulkOperation(it)
                            showGarveVelForMove()
                        }
                    }
                    5002 -> {
                        data?.getParcelableArrayListExtra<ContentItem>("EXTRA_CONTENTS")?.let {
                            contentSelectionViewModel.addContentsToBulkOperation(it)
                            showGarveVel()
                        }
                    }
                    else -> {
                        bucketViewModel.getBucket()?.let {
                            contentViewModel.editBucketDate(it)
                        }
                    }
                }
            }
        }
    }

    // When this activity is the only one in its task, HomeActivity is started before finishing, so
    // back lands on the home screen instead of leaving the app.
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        super.onBackPressed()
        applyExitTransition()
    }

    // Order matters: setContentView comes before any synthetic view access, and the progress
    // snackbar is built before observeShareState can dismiss it. All observers are in place before
    // the first refreshBucketData.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bucket_detail)
        setupContent()
        setupToolbar()
        viewBucketFab.setOnClickListener {
            onAddContentTapped()
        }
        // Needs viewBucketCoordinatorLayout, so it must follow setContentView.
        progressSnackbar = ProgressSnackbarBuilder(viewBucketCoordinatorLayout).build()
        observeBucketViewModel()
        observeContentViewModel()
        observeUserState()
        observeShareState()
        observeFileDownloads()
        observeGarveVelState()
        observeDownloadEvents()
        observeCollaborators()
        supportActionBar?.addOnMenuVisibilityListener { isVisible ->
            if (isVisible) {
                menuItemSelected = false
            }
        }
        preferenceManager.registerBucketVisit()
        setupSwipeRefresh()
        // A non-null bundle means the activity is being recreated. Any restored collaborators
        // sheet lost its listener lambda and needs it re-attached.
        savedInstanceState?.let {
            restoreCollaboratorsSheet()
        }
        refreshBucketBroadcast.register(this)
        // The launching intent's notification flag chooses the delayed refresh.
        refreshBucketData(isFromNotification(intent))
        observeContentSelection()
        // Runs once per creation, after the observers and the first refresh have been set up.
        handleReceivedBucketIntent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_local_bucket, menu)
        return true
    }

    // The contents tracked in trackBucketContents are flushed and then cleared before the activity
    // goes away.
    override fun onDestroy() {
        refreshBucketBroadcast.unregister(this)
        analyticsTrackables.flush()
        analyticsTrackables.clear()
        super.onDestroy()
    }

    // The new intent becomes the activity's intent, so bucketId and every extra read later come
    // from it. Its notification flag chooses the refresh variant.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        refreshBucketData(intent?.let { isFromNotification(it) } ?: false)
    }

    // Handled items still fall through to the final super call. Unknown ids return super's result
    // straight away. So the return value always comes from super.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.run {
            menuItemSelected = true
            when (itemId) {
                R.id.shareBucket -> {
                    analytics.trackEvent("bucket_share_button_tapped", "bucket_detail")
                    handleShareAction("bucket_detail")
                }
                R.id.selectContent -> {
                    onSelectContentTapped()
                }
                R.id.editTitle -> {
                    openEditBucket()
                }
                R.id.deleteBoard -> {
                    confirmDeleteBucket()
                }
                R.id.leaveBoard -> {
                    analytics.trackEvent("leave_bucket_tapped", "bucket_detail")
                    leaveBucket()
                }
                else -> {
                    return super.onOptionsItemSelected(item)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        viewBucketDetailTooltip.hide()
    }

    // Visibility comes from the flags and enablement from fabEnabled. For example, a read-only
    // bucket has editTitleVisible false, so the edit item is hidden. Scrolling the FAB away sets
    // fabEnabled false, and the delete, leave, select and edit items stay visible but disabled.
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.selectContent)?.isVisible = selectContentVisible
        val deleteBoardMenuItem = menu?.findItem(R.id.deleteBoard)
        val leaveBoardMenuItem = menu?.findItem(R.id.leaveBoard)
        val editTitleMenuItem = menu?.findItem(R.id.editTitle)

        deleteBoardMenuItem?.isEnabled = fabEnabled
        leaveBoardMenuItem?.isEnabled = fabEnabled
        menu?.findItem(R.id.selectContent)?.isEnabled = fabEnabled
        editTitleMenuItem?.isEnabled = fabEnabled

        deleteBoardMenuItem?.isVisible = deleteBoardVisible
        leaveBoardMenuItem?.isVisible = leaveBoardVisible
        editTitleMenuItem?.isVisible = editTitleVisible
        return true
    }

    // The check uses the adapter's selected count, not the bucket's size. With nothing selected, a
    // dialog with only OK appears; otherwise the copy picker opens.
    override fun onCopyContentRequested() {
        if (hasNoContents()) {
            alert(this) {
                positiveButton(android.R.string.ok) {}
            }.show()
        } else {
            showGarveVel()
        }
    }

    override fun onMoveContentRequested() {
        analytics.trackEvent("content_move_tapped", "bucket_detail")
        if (hasNoContents()) {
            alert(this) {
                positiveButton(android.R.string.ok) {}
            }.show()
        } else {
            showGarveVelForMove()
        }
    }

    override fun onBucketContentRemoveRequested() {
        if (hasNoContents()) {
            alert(this) {
                positiveButton(android.R.string.ok) {}
            }.show()
        } else {
            showRemoveFromBucketDialog()
        }
    }

    override fun requestStoragePermissions() {
        Dexter.withActivity(this)
            .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            .withListener(StoragePermissionListener(this, this, this))
            .check()
    }

    // The comparator moves collaborators with a sent invitation after the rest. sortedWith is
    // stable, so order within each group is kept: [A sent, B, C sent, D] becomes [B, D, A, C].
    // Each call shows a new sheet under the tag that restoreCollaboratorsSheet looks up.
    override fun showCollaborators(collaborators: List<CollaboratorItem>) {
        BucketCollaboratorsBottomSheet().apply {
            setCollaborators(collaborators.sortedWith(Comparator { firstUser, secondUser ->
                if (firstUser.isInvitationSent() && !secondUser.isInvitationSent()) {
                    1
                } else if (!firstUser.isInvitationSent() && secondUser.isInvitationSent()) {
                    -1
                } else {
                    0
                }
            }))
            setListener { inviteCollaborators("bucket_detail") }
            show(supportFragmentManager, "BUCKET_COLLABORATORS_BOTTOM_SHEET")
        }
    }

    // Runs on every Loaded state. It recomputes the collaborative and read-only flags and replaces
    // the action-mode callback. It also stops the spinner that setupSwipeRefresh started.
    override fun bindViewData(data: ViewData) {
        isCollaborativeBucket = data.bucket is BucketCollaborative
        val isReadOnly = data.bucket.isReadOnly(getPreferenceString())
        selectContentActionModeCallback =
            SelectContentActionModeCallback(this, contentAdapter, this, isReadOnly)
        // Pull-to-refresh works only for synced buckets. Local ones stay as loaded.
        viewBucketSwipeRefresh.isEnabled = data.bucket is BucketSyncedItem
        viewBucketSwipeRefresh.isRefreshing = false

        super.bindViewData(data)

        // Select stays hidden unless the rows contain at least one ContentRow.
        setSelectContentVisible(!data.items.filterIsInstance<ContentRow>().isEmpty())
        refreshOptionsMenu()

        // A synced bucket shows delete only to its owner and always shows leave. Any other bucket
        // shows delete and leaves the leave flag as it was, false unless set before.
        when (data.bucket) {
            is BucketSyncedItem -> {
                setDeleteBoardVisible(BucketRoles.isOwner(getPreferenceString(), data.bucket as BucketSyncedItem))
                setLeaveBoardVisible(true)
            }
            else -> {
                setDeleteBoardVisible(true)
            }
        }

        // Read-only hides both the FAB and the edit-title item, through setEditTitleVisible inside
        // the helper.
        if (isReadOnly) {
            hideAddContentButton()
        } else {
            showAddContentButton()
        }

        // Each one-shot extra is removed after it is handled. Later binds, which follow every
        // reload, then do not reopen the share flow or re-track the notification open.
        if (intent.getBooleanExtra("EXTRA_OPEN_SHARE_DIALOG_IMMEDIATELY", false)) {
            handleShareAction("bucket_list")
            intent.removeExtra("EXTRA_OPEN_SHARE_DIALOG_IMMEDIATELY")
        }

        if (isFromNotification(intent)) {
            analytics.trackEvent("push_not_app_opened", "bucket_detail")
            intent.removeExtra("EXTRA_FROM_NOTIFICATION")
        }
    }

    private fun refreshOptionsMenu() {
        invalidateOptionsMenu()
    }

    // Only a sheet that the fragment manager restored is re-wired. Otherwise nothing happens.
    private fun restoreCollaboratorsSheet() {
        if (isFragmentShown(supportFragmentManager, "BUCKET_COLLABORATORS_BOTTOM_SHEET")) {
            (supportFragmentManager.findFragmentByTag("BUCKET_COLLABORATORS_BOTTOM_SHEET") as BucketCollaboratorsBottomSheet)
                .setListener { inviteCollaborators("bucket_detail") }
        }
    }

    private fun showGarveVel() {
        GarveVelDialogFragment.newInstance().show(supportFragmentManager, "garveVelFragment")
    }

    // Unlike the copy variant, the move dialog is given this bucket's id. bucketId can be null if
    // the extra is missing.
    private fun showGarveVelForMove() {
        GarveVelDialogFragment.newInstanceForMove(bucketId = bucketId)
            .show(supportFragmentManager, "garveVelFragment")
    }

    // While a download runs, no new action mode starts. The existing one is only invalidated so it
    // re-reads its enabled actions.
    private fun onSelectContentTapped() {
        if (!multipleFilesDownloadViewModel.isDownloadInProgress()) {
            startSupportActionMode(selectContentActionModeCallback)
            contentAdapter.setSelectionMode(SelectionMode.UNSELECTED)
        } else {
            selectContentActionModeCallback.getActionMode()?.invalidate()
        }
    }

    private fun invalidateActionMode() {
        selectContentActionModeCallback.getActionMode()?.invalidate()
    }

    // Shows at most one tooltip per call. A received bucket gets the joined-board tooltip once
    // ever and returns. Otherwise the add-content tooltip appears once ever, and only if the FAB
    // is activated.
    private fun handleReceivedBucketIntent() {
        if (intent.getBooleanExtra("EXTRA_FROM_RECEIVED_BUCKET", false)) {
            if (!preferenceManager.isJoinedBoardTooltipShown()) {
                viewBucketDetailTooltip.show(getString(R.string.tooltip_joined_board))
                preferenceManager.setJoinedBoardTooltipShown()
                return
            }
        }

        if (!preferenceManager.isAddContentTooltipShown() && viewBucketFab.isActivated) {
            viewBucketDetailTooltip.show(getString(R.string.tooltip_add_content_to_board))
            preferenceManager.setAddContentTooltipShown()
        }
    }

    // 404 opens the not-found dialog, which deletes the local bucket and finishes. Any other code
    // offers a retry that reloads.
    private fun handleErrorCode(errorCode: Int) {
        if (isNotFoundCode(errorCode)) {
            showBucketNotFoundDialog()
        } else {
            showRetryDialog { refreshBucketData() }
        }
    }

    private fun isNotFoundCode(errorCode: Int) = errorCode == 404

    private fun showAddContentButton() {
        setEditTitleVisible(true)
        viewBucketFab.makeVisible()
    }

    // The FAB is shown or hidden only when its state actually changes.
    private fun setFabShownState(isFabShown: Boolean) {
        if (isFabShown) {
            if (!viewBucketFab.isShown) {
                viewBucketFab.show()
            }
        } else {
            if (viewBucketFab.isShown) {
                viewBucketFab.hide()
            }
        }
        // The menu is rebuilt only when enablement flips, not on every scroll callback.
        if (fabEnabled != isFabShown) {
            fabEnabled = isFabShown
            invalidateOptionsMenu()
        }
    }

    private fun showContentSavedSnackbar() {
        finishSelectContentMode()
        SnackbarFactory.show(this, viewBucketCoordinatorLayout, getString(R.string.content_saved))
    }

    private fun finishSelectContentMode() {
        if (::selectContentActionModeCallback.isInitialized) {
            selectContentActionModeCallback.getActionMode()?.finish()
        }
    }

    // The adapter's selection wins. With no selection, the bulk list from content detail is used,
    // and a null list becomes empty.
    private fun getSelectedContents(): List<ContentItem> {
        return if (contentAdapter.getSelectedItems().isEmpty()) {
            contentSelectionViewModel.getContents().value ?: emptyList()
        } else {
            contentAdapter.getSelectedItems()
        }
    }

    // Finished downloads are added as file contents.
    private fun observeDownloadEvents() {
        observeNotNull(multipleFilesDownloadViewModel.getDownloadedFiles(), this) { files ->
            addDownloadedFiles(files)
        }
        // Actions are enabled only when progress reaches 100. For example, 40 disables them and
        // 100 enables them, and the action mode is invalidated each time to redraw.
        observeNotNull(multipleFilesDownloadViewModel.getProgress(), this) { progress ->
            setActionsEnabled(progress >= 100)
            invalidateActionMode()
        }
    }

    // Started for result 1005, so choices made on the detail screen come back through
    // onActivityResult. Before the first bind, the collaborative flag is passed as false.
    private fun openContentDetail(position: Int) {
        startActivityForResult(
            ContentDetailActivity.createIntent(
                bucketViewModel.getBucketId(),
                position,
                isCollaborativeBucket ?: false,
                context = this
            ),
            1005
        )
    }

    private fun shareSyncedBucket(bucketSyncedItem: BucketSyncedItem) {
        refreshBucketData()
        shareLink(bucketSyncedItem.shareUrl)
    }

    private fun shareCollaborativeBucket(bucketCollaborative: BucketCollaborative) {
        refreshBucketData()
        shareLink(bucketCollaborative.inviteUrl)
    }

    // Handles BucketViewModel's Loaded state. The description flag is true for collaborative
    // buckets and for synced buckets where the user is owner or editor; it is false otherwise. A
    // share link is passed only for synced buckets.
    private fun showShareSheet(bucketItem: BucketItem) {
        provideViewModel().setBucketId(bucketItem.localId)
        val isSyncedAndEditorOrOwner = if (bucketItem is BucketCollaborative) {
            true
        } else if (bucketItem is BucketSyncedItem) {
            val role = BucketRoles.getRole(getPreferenceString(), bucketItem)
            role == Role.Owner || role == Role.Editor
        } else {
            false
        }
        val shareLink = if (bucketItem is BucketSyncedItem) {
            bucketItem.shareUrl
        } else {
            null
        }

        bindViewData(
            ViewData(
                bucketItem.name,
                BucketDescriptionFormatter.format(bucketItem, isSyncedAndEditorOrOwner),
                shareLink,
                bucketItem
            )
        )
        trackBucketContents(bucketItem)

        // The extra is removed before sharing, so the next Loaded state does not share again.
        if (intent.getBooleanExtra("EXTRA_SHARE_READ_ONLY", false)) {
            intent.removeExtra("EXTRA_SHARE_READ_ONLY")
            shareBucketWithLink("transfer_screen")
        }
    }

    // Records the bucket and every one of its contents, which onDestroy later flushes.
    private fun trackBucketContents(bucketItem: BucketItem) {
        analyticsTrackables.setBucket(bucketItem.localId)
        bucketItem.contents.forEach {
            analyticsTrackables.track(it, true)
        }
    }

    // Chooses the plural text when more than one item is selected and the singular one otherwise,
    // each filled with the bucket name. It supplies the remove dialog's message.
    private fun getShareMessage(it: BucketItem): String {
        return if (hasMultipleContents()) {
            getString(R.string.alert_confirm_delete_contents_description, it.name)
        } else {
            getString(R.string.alert_confirm_delete_content_description, it.name)
        }
    }

    private fun copyFileContents(bucketItem: BucketItem, contentList: List<FileContentRemote>) {
        multipleFilesDownloadViewModel.downloadForCopy(bucketItem, contentList)
    }

    private fun moveFileContents(bucketItem: BucketItem, contentList: List<FileContentRemote>) {
        multipleFilesDownloadViewModel.downloadForMove(bucketItem, contentList)
    }

    private fun downloadFiles(remoteContents: List<FileContentRemote>, fileContents: List<FileContentItem>) {
        multipleFilesDownloadViewModel.download(remoteContents, fileContents)
    }

    private fun addDownloadedFiles(fileContents: List<FileContentItem>) {
        contentViewModel.addFileContents(fileContents)
    }

    // If any content is a remote file, only the remote ones go to the download-for-copy path. For
    // example, [remote R, local L] downloads [R]. With no remote files, the whole list is copied
    // locally.
    private fun copyContents(bucketItem: BucketItem, contents: List<ContentItem>) {
        val remoteContents = contents.filterIsInstance<FileContentRemote>()
        if (remoteContents.isNotEmpty()) {
            copyFileContents(bucketItem, remoteContents)
        } else {
            copyLocalContents(bucketItem, contents)
        }
    }

    // Same split as copyContents, but for move: remote files go to download-for-move and an
    // all-local list is moved directly.
    private fun moveContents(bucketItem: BucketItem, contents: List<ContentItem>) {
        val remoteContents = contents.filterIsInstance<FileContentRemote>()
        if (remoteContents.isNotEmpty()) {
            moveFileContents(bucketItem, remoteContents)
        } else {
            moveLocalContents(bucketItem, contents)
        }
    }

    private fun copyLocalContents(bucketItem: BucketItem, contents: List<ContentItem>) {
        contentViewModel.copyContents(bucketItem.localId, contents)
    }

    private fun moveLocalContents(bucketItem: BucketItem, contents: List<ContentItem>) {
        contentViewModel.moveContents(bucketItem.localId, contents)
    }

    private fun addTextToBucket(bucketItem: BucketItem, text: String) {
        contentViewModel.addTextContents(bucketItem, listOf(text), "bucket_detail")
    }

    // Contents are read when the selection arrives, from the adapter or, if that is empty, from
    // the parked bulk list.
    private fun observeGarveVelState() {
        observeNotNull(garveVelViewModel.getSelection(), this) { selection ->
            if (selection.isMove) {
                moveContents(selection.bucket, getSelectedContents())
            } else {
                copyContents(selection.bucket, getSelectedContents())
            }
        }
    }

    // Copied and Moved both end selection, reload and show a snackbar for the target bucket. Error
    // offers a reload.
    private fun observeContentViewModel() {
        observeNotNull(contentViewModel.getState(), this) { state ->
            when (state) {
                is ContentViewModel.State.Copied -> onContentsDuplicated(state.bucket)
                is ContentViewModel.State.Moved -> onContentsMoved(state.bucket)
                is ContentViewModel.State.Saved -> showContentSavedSnackbar()
                is ContentViewModel.State.Error -> showGeneralError(state.message) { refreshBucketData() }
            }
        }
    }

    // The progress snackbar is dismissed for every state before it is handled.
    private fun observeShareState() {
        observeNotNull(shareBucketViewModel.getState(), this) { state ->
            progressSnackbar.dismiss()
            when (state) {
                is ShareBucketViewModel.State.SyncedLinkReady -> shareSyncedBucket(state.bucket)
                is ShareBucketViewModel.State.CollaborativeLinkReady -> shareCollaborativeBucket(state.bucket)
                is ShareBucketViewModel.State.Timeout -> showTimeoutError(state.message) { refreshBucketData() }
            }
        }
    }

    // Below 100 it updates the bar; at 100 or more it hides the bar.
    private fun observeFileDownloads() {
        observeNotNull(multipleFilesDownloadViewModel.getProgress(), this) { progress ->
            if (progress < 100) {
                updateDownloadProgress(progress)
            } else {
                hideDownloadProgress()
            }
        }
    }

    // Loaded rebinds the whole screen, Deleted and Left close it, and Error goes to
    // handleErrorCode.
    private fun observeBucketViewModel() {
        observeNotNull(bucketViewModel.getState(), this) { state ->
            when (state) {
                is BucketViewModel.State.Loaded -> showShareSheet(state.bucket)
                is BucketViewModel.State.Deleted -> onBucketDeleted()
                is BucketViewModel.State.Left -> finishActivity()
                is BucketViewModel.State.Error -> handleErrorCode(state.errorCode)
            }
        }
    }

    private fun observeContentSelection() {
        observeNotNull(contentSelectionViewModel.getEvents(), this) { event ->
            when (event) {
                is ContentSelectionViewModel.Event.TextShared ->
                    bucketViewModel.getBucket()?.let { addTextToBucket(it, event.text) }
                is ContentSelectionViewModel.Event.AddContentDisabled -> showAddContentDisabled()
                is ContentSelectionViewModel.Event.SelectionLimitReached -> showSelectionErrorDialog()
            }
        }
    }

    // Observed directly rather than through observeNotNull, so the null check is done here. Each
    // non-null emission opens a new sheet.
    private fun observeCollaborators() {
        provideViewModel().getCollaborators().observe(lifecycleOwner, Observer { collaborators ->
            collaborators?.let { showCollaborators(it) }
        })
    }

    // Any non-null user state restarts the read-only share with the "bucket_detail" source. This
    // completes the share that shareBucketWithLink paused to create the user.
    private fun observeUserState() {
        observeNotNull(userViewModel.getState(), this) {
            shareBucketWithLink("bucket_detail")
        }
    }

    private fun onBucketDeleted() {
        analytics.trackEvent("bucket_deleted", "bucket_detail")
        finish()
    }

    // onRefresh ends selection and reloads this bucket, and the snackbar offers a jump to the
    // target bucket.
    private fun onContentsMoved(bucketItem: BucketItem) {
        finishSelectContentMode()
        analytics.trackEvent("content_moved", "bucket_detail")
        onRefresh()
        showContentMovedSnackbar(bucketItem)
    }

    private fun onContentsDuplicated(bucketItem: BucketItem) {
        finishSelectContentMode()
        onRefresh()
        showContentDuplicatedSnackbar(bucketItem)
    }

    // The cover preview comes from BucketCoverResolver. The action opens the target bucket with
    // default flags and then dismisses the snackbar.
    private fun showContentDuplicatedSnackbar(bucketItem: BucketItem) {
        val builder = ImageSnackbarBuilder(viewBucketCoordinatorLayout)
        builder.setImageUri(BucketCoverResolver.getCoverContent(bucketItem).previewImageUri)
        builder.setTitle(resources.getString(R.string.items_duplicated_to))
        builder.setSubtitle(formatBucketName(this, bucketItem))
        builder.setActionText(resources.getString(R.string.snackbar_content_duplicated_action))
        val snackbar = builder.build()
        snackbar.setOnActionClickListener {
            startActivity(createIntentWithFlags(bucketItem.localId, this))
            snackbar.dismiss()
        }
        snackbar.show()
    }

    private fun showContentMovedSnackbar(bucketItem: BucketItem) {
        val builder = ImageSnackbarBuilder(viewBucketCoordinatorLayout)
        builder.setImageUri(BucketCoverResolver.getCoverContent(bucketItem).previewImageUri)
        builder.setTitle(resources.getString(R.string.items_added_to))
        builder.setSubtitle(bucketItem.name)
        builder.setActionText(resources.getString(R.string.snackbar_content_moved_action))
        val snackbar = builder.build()
        snackbar.setOnActionClickListener {
            startActivity(createIntentWithFlags(bucketItem.localId, this))
            snackbar.dismiss()
        }
        snackbar.show()
    }

    private fun setActionsEnabled(enabled: Boolean) {
        selectContentActionModeCallback.setActionsEnabled(enabled)
    }

    // An empty message falls back to the general text. OK retries and cancel closes the activity.
    private fun showGeneralError(message: String, retry: () -> Unit) {
        val errorMessage = if (message.isEmpty()) getString(R.string.error_general_description) else message
        alert(this) {
            this.message = errorMessage
            positiveButton(android.R.string.ok) { retry() }
            negativeButton(android.R.string.cancel) { finishActivity() }
        }.show()
    }

    // An empty message falls back to the timeout text. The only button retries.
    private fun showTimeoutError(message: String, retry: () -> Unit) {
        val errorMessage = if (message.isEmpty()) getString(R.string.dialog_request_timeout_message) else message
        alert(this) {
            this.message = errorMessage
            positiveButton(android.R.string.ok) { retry() }
        }.show()
    }

    private fun showRetryDialog(retry: () -> Unit) {
        alert(this) {
            messageResource = R.string.error_general_description
            positiveButton(android.R.string.ok) { retry() }
            negativeButton(android.R.string.cancel) { finishActivity() }
        }.show()
    }

    // OK removes the local bucket and closes the screen. There is no cancel button.
    private fun showBucketNotFoundDialog() {
        alert(this) {
            positiveButton(android.R.string.ok) { finishAndRemoveBucket() }
        }.show()
    }

    private fun showSelectionErrorDialog() {
        alert(this) {
            positiveButton(android.R.string.ok) {}
        }.show()
    }

    private fun setupToolbar() {
        setSupportActionBar(viewToolbar)
        viewToolbar.setNavigationIcon(R.drawable.vector_ic_back)
        viewToolbar.setNavigationOnClickListener { finishActivity() }
    }

    private fun finishActivity() {
        finish()
    }

    // The spinner starts at once and stays until bindViewData clears it.
    private fun setupSwipeRefresh() {
        viewBucketSwipeRefresh.makeVisible()
        viewBucketSwipeRefresh.setOnRefreshListener(this)
        viewBucketSwipeRefresh.isRefreshing = true
    }

    // The title and message are singular or plural depending on the selected count. OK removes
    // whatever getSelectedContents returns at that moment. Nothing shows if the bucket is not
    // loaded.
    private fun showRemoveFromBucketDialog() {
        bucketViewModel.getBucket()?.let { bucketItem ->
            alert(this) {
                titleResource = getDeleteTitleRes()
                message = getShareMessage(bucketItem)
                positiveButton(android.R.string.ok) {
                    contentViewModel.removeContentsFromBucket(getSelectedContents(), "bucket_detail")
                }
                negativeButton(android.R.string.cancel) {}
            }.show()
        }
    }

    // Opening from a notification waits briefly before refreshing the bucket
    private fun refreshBucketData(isFromNotification: Boolean = false) {
        if (isFromNotification) {
            bucketViewModel.refreshBucket(bucketId, 500L)
        } else {
            bucketViewModel.refreshBucket(bucketId)
        }
    }

    private fun isFromNotification(intent: Intent): Boolean {
        return intent.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false)
    }

    private fun setSelectContentVisible(visible: Boolean) {
        selectContentVisible = visible
        invalidateOptionsMenu()
    }

    private fun setDeleteBoardVisible(visible: Boolean) {
        deleteBoardVisible = visible
        invalidateOptionsMenu()
    }

    private fun setLeaveBoardVisible(visible: Boolean) {
        leaveBoardVisible = visible
        invalidateOptionsMenu()
    }

    private fun setEditTitleVisible(visible: Boolean) {
        editTitleVisible = visible
        invalidateOptionsMenu()
    }

    private fun showAddContentDisabled() {
        SnackbarFactory.show(this, viewBucketCoordinatorLayout, resources.getString(R.string.add_content_disabled))
    }

    // Counts only the adapter's selection, so with no items selected it is true even if a bulk
    // list is parked.
    private fun hasNoContents(): Boolean {
        return contentAdapter.getSelectedCount() == 0
    }

    private fun hasMultipleContents(): Boolean {
        return contentAdapter.getSelectedCount() > 1
    }

    // bucketName is null until the bucket loads.
    private fun onAddContentTapped() {
        viewBucketDetailTooltip.hide()
        analytics.trackEvent("add_content_tapped", "bucket_list.bucket_detail")
        val bucketName = bucketViewModel.getBucket()?.name
        AddContentFragment.newInstance(
            bucketId = bucketId,
            bucketName = bucketName,
            location = "bucket_list.bucket_detail"
        ).show(supportFragmentManager, null)
    }

    // The first update reveals the container with a transition. The title is formatted with the
    // raw progress value, for example 42.
    private fun updateDownloadProgress(progress: Int) {
        if (snackbarDownloadingProgressContainer.isGone()) {
            setDownloadProgressVisibility(View.VISIBLE)
        }
        viewSnackbarProgress.updateProgress(progress)
        viewSnackbarProgressTitle.text = String.format(getString(R.string.content_ongoing_download), progress)
    }

    private fun hideDownloadProgress() {
        setDownloadProgressVisibility(View.GONE)
    }

    // beginDelayedTransition animates the following visibility change within
    // viewLocalActivityRoot.
    private fun setDownloadProgressVisibility(downloadProgress: Int) {
        TransitionManager.beginDelayedTransition(viewLocalActivityRoot)
        snackbarDownloadingProgressContainer.visibility = downloadProgress
    }

    // Passes false where confirmDeleteBucket passes true. finish runs even when no bucket is
    // loaded.
    private fun finishAndRemoveBucket() {
        bucketViewModel.getBucket()?.let {
            bucketViewModel.deleteBucket(it, false)
        }
        finish()
    }

    private fun confirmDeleteBucket() {
        bucketViewModel.getBucket()?.let { bucketItem ->
            analytics.trackEvent("bucket_delete_tapped", "bucket_detail")
            alert(this) {
                messageResource = getDeleteMessageRes()
                positiveButton(android.R.string.ok) { bucketViewModel.deleteBucket(bucketItem, true) }
                negativeButton(android.R.string.cancel) {}
            }.show()
        }
    }

    private fun openEditBucket() {
        analytics.trackEvent("bucket_edit_tapped", "bucket_detail")
        startActivityForResult(CreateBucketActivity.createIntent(this, bucketViewModel.getBucketId()), 1002)
    }

    private fun leaveBucket() {
        bucketViewModel.getBucket()?.let { bucketItem ->
            alert(this) {
                positiveButton(android.R.string.ok) { bucketViewModel.leaveBucket(bucketItem) }
                negativeButton(android.R.string.cancel) {}
            }.show()
        }
    }

    private fun getDeleteTitleRes() =
        if (hasMultipleContents()) {
            R.string.alert_confirm_delete_contents_title
        } else {
            R.string.alert_confirm_delete_content_title
        }

    // A null flag, before the first bind, selects the plain board message.
    private fun getDeleteMessageRes(): Int {
        return if (isCollaborativeBucket == true) {
            R.string.alert_delete_collaborative_bucket_message
        } else {
            R.string.alert_delete_board_message
        }
    }

    private fun hideAddContentButton() {
        setEditTitleVisible(false)
        viewBucketFab.makeGone()
    }

    // A synced bucket where the user is a Follower shares its read-only link. Every other bucket
    // opens ShareBucketDialogFragment. Nothing happens before the bucket loads.
    private fun handleShareAction(sourceLocation: String) {
        bucketViewModel.getBucket()?.let {
            if (isBucketSyncedItemAndValidToShare(it)) {
                shareBucketWithLink(sourceLocation)
            } else {
                ShareBucketDialogFragment().show(supportFragmentManager, null)
            }
        }
    }

    private fun isBucketSyncedItemAndValidToShare(it: BucketItem) =
        it is BucketSyncedItem && BucketRoles.getRole(getPreferenceString(), it) is Role.Follower

    // Without a user, this only calls createUser. The user-state observer then calls here again,
    // and the link is shared once the user exists.
    private fun shareBucketWithLink(sourceLocation: String) {
        bucketViewModel.getBucket()?.let {
            if (userPreferencesViewModel.isUserMissing()) {
                userViewModel.createUser()
            } else {
                bucketViewModel.shareReadOnlyLink(it, sourceLocation)
            }
        }
    }

    // An incomplete profile first opens the profile screen with 1004. An OK result there calls
    // this method again.
    private fun inviteCollaborators(sourceLocation: String) {
        if (userPreferencesViewModel.isProfileIncomplete()) {
            startActivityForResult(Intent(this, CollaborationUserActivity::class.java), 1004)
        } else {
            bucketViewModel.getBucket()?.let {
                bucketViewModel.shareCollaborative(it, sourceLocation)
            }
        }
    }

    // The open event is tracked even when the URL is null. In that case no chooser starts. The
    // chooser's result returns under 1003.
    private fun shareLink(inviteUrl: String?) {
        analytics.trackEvent("bucket_sharesheet_opened", "bucket_detail")
        if (inviteUrl != null) {
            ShareIntents.start(
                this,
                "android.intent.action.SEND",
                "text/plain",
                ShareIntents.buildText(this, inviteUrl),
                1003
            )
        }
    }

    // Every factory puts EXTRA_BUCKET_ID. The extra flags they set are consumed once: the
    // read-only share in showShareSheet, the share dialog in bindViewData, and the notification
    // flag in refreshBucketData and bindViewData.
    companion object IntentFactory {
        fun createReadOnlyShareIntent(bucketId: String, context: Context): Intent {
            return Intent(
                context,
                BucketDetailActivity::class.java
            ).apply {
                putExtra("EXTRA_BUCKET_ID", bucketId)
                putExtra("EXTRA_SHARE_READ_ONLY", true)
            }
        }

        /**
         * Used by the snackbar actions with both flags false. A true notification flag delays the
         * first refresh and is tracked once on bind.
         */
        fun createIntentWithFlags(
            bucketId: String,
            context: Context,
            isFromNotification: Boolean = false,
            isFromReceivedBucket: Boolean = false
        ): Intent =
            Intent(
                context,
                BucketDetailActivity::class.java
            ).apply {
                putExtra("EXTRA_BUCKET_ID", bucketId)
                putExtra("EXTRA_FROM_NOTIFICATION", isFromNotification)
                putExtra("EXTRA_FROM_RECEIVED_BUCKET", isFromReceivedBucket)
            }

        fun createShareDialogIntent(bucketId: String, context: Context): Intent {
            return Intent(
                context,
                BucketDetailActivity::class.java
            ).apply {
                putExtra("EXTRA_BUCKET_ID", bucketId)
                putExtra("EXTRA_OPEN_SHARE_DIALOG_IMMEDIATELY", true)
            }
        }
    }
}
