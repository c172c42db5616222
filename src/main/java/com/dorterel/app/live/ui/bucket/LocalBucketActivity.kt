/*
 * Shows one bucket's contents and lets the user select, move, delete, save or download items, and
 * share, rename, leave or delete the bucket itself. The bucket id comes from the current intent;
 * refreshBucket asks BucketViewModel to reload, and its bucket emission reaches showBucket, which
 * works out edit rights, maps the items and calls showData. showData rebuilds the selection
 * callback and sets the flags that onPrepareOptionsMenu reads each time the menu is invalidated.
 * The other view models share one factory, are observed from onCreate, and route saves, download
 * progress, shared buckets, logins and error codes back into UI helpers. Child screens return
 * through request codes 1001 to 1005 and 123 in onActivityResult.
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
import com.common.app.analytics.tracking.AnalyticsTrackables
import com.common.app.data.preferences.local.PreferenceManager
import com.common.app.data.roles.BucketRoles
import com.common.app.ui.snackbar.ProgressSnackbarBuilder
import com.common.app.ui.snackbar.SnackbarHelper
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dorterel.app.data.broadcasts.RefreshBucketBroadcast
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.isReadOnly
import com.dorterel.app.domain.model.user.Role
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.bucket.mapper.BucketItemsMapper
import com.dorterel.app.live.ui.bucket.model.BucketData
import com.dorterel.app.live.ui.bucket.selection.SelectContentActionModeCallback
import com.dorterel.app.live.ui.garvevel.GarveVelActivity
import com.dorterel.app.live.ui.collaboration.user.CollaborationUserActivity
import com.dorterel.app.live.ui.content.ContentViewModel
import com.dorterel.app.live.ui.content.MultipleFilesDownloadViewModel
import com.dorterel.app.live.ui.content.adapter.items.ContentListItem
import com.dorterel.app.live.ui.content.adapter.items.SelectionState
import com.dorterel.app.live.ui.content.adapter.items.collaborator.CollaboratorItem
import com.dorterel.app.live.ui.contentdetail.ContentDetailActivity
import com.dorterel.app.live.ui.contentpicker.ContentPickerBottomSheet
import com.dorterel.app.live.ui.contentpicker.ContentSelectionViewModel
import com.dorterel.app.live.ui.createbucket.CreateBucketActivity
import com.dorterel.app.live.ui.dialog.alertDialog
import com.dorterel.app.live.ui.home.HomeActivity
import com.dorterel.app.live.ui.sharebucket.ShareBucketDialogFragment
import com.dorterel.app.live.ui.sharebucket.ShareBucketViewModel
import com.dorterel.app.live.ui.user.UserPreferencesViewModel
import com.dorterel.app.live.ui.user.UserViewModel
import com.dorterel.app.live.util.ShareIntentHelper
import com.dorterel.app.live.util.containsFragment
import com.dorterel.app.live.util.gone
import com.dorterel.app.live.util.isHidden
import com.dorterel.app.live.util.observeNotNull
import com.dorterel.app.live.util.setProgressAnimated
import com.dorterel.app.live.util.visible
import kotlinx.android.synthetic.main.activity_bucket_local.*

class LocalBucketActivity : BaseBucketActivity<LocalBucketViewModel>(), SelectContentActionModeCallback.Listener,
    SwipeRefreshLayout.OnRefreshListener {

    // Shows the deleteBoard item. showData sets it to true for buckets that are not synced, and to
    // the owner check for synced ones.
    private var isDeleteVisible: Boolean = false
    // Shows the leaveBoard item. It is only ever set to true, by showData for synced buckets, so
    // it stays true for the rest of the activity's life.
    private var menuEditable: Boolean = false
    // True when the mapped items hold at least one ContentListItem; gates the visibility of the
    // selectContent menu item.
    private var sheetVisible: Boolean = false
    private lateinit var selectContentActionModeCallback: SelectContentActionModeCallback
    private lateinit var progressSnackbar: ProgressSnackbarBuilder.ProgressSnackbar
    // Null until the first showData. Every reader treats null as false.
    private var isCollaborative: Boolean? = null

    // Must be assigned before onCreate, which calls init() on it; a lateinit read before
    // assignment throws.
    lateinit var preferenceManager: PreferenceManager

    // Must be assigned before onDestroy, which clears and unbinds it, and before any showBucket,
    // which adds to it.
    lateinit var analyticsTrackables: AnalyticsTrackables

    // Set on every menu item tap and cleared when the action bar menu becomes visible again.
    private var isLocked: Boolean = false

    // Read from the current intent, which onNewIntent replaces. The extra may be absent, which
    // gives null.
    private val bucketId get() = intent.getStringExtra("EXTRA_BUCKET_ID")

    // Lazy with NONE is enough because these properties are only read from the main thread by
    // lifecycle and UI callbacks.
    private val refreshBucketBroadcast by lazy(LazyThreadSafetyMode.NONE) {
        // Reloads without delay. It is registered in onCreate and unregistered in onDestroy.
        RefreshBucketBroadcast { refreshBucket() }
    }

    // ViewModelProviders scopes each view model to this activity, so every lookup returns the same
    // instance, and that instance survives configuration changes.
    private val contentSelectionViewModel: ContentSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, getViewModelFactory()).get(ContentSelectionViewModel::class.java)
    }

    private val bucketViewModel: BucketViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, getViewModelFactory()).get(BucketViewModel::class.java)
    }

    private val contentViewModel: ContentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, getViewModelFactory()).get(ContentViewModel::class.java)
    }

    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, getViewModelFactory()).get(UserViewModel::class.java)
    }

    private val userPreferencesViewModel: UserPreferencesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, getViewModelFactory()).get(UserPreferencesViewModel::class.java)
    }

    private val shareBucketViewModel: ShareBucketViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, getViewModelFactory()).get(ShareBucketViewModel::class.java)
    }

    private val multipleFilesDownloadViewModel: MultipleFilesDownloadViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, getViewModelFactory()).get(MultipleFilesDownloadViewModel::class.java)
    }

    // Drives the visibility of the editTitle item. showFab and hideFab set it, so it follows the
    // FAB's read-only state.
    private var isMoveEnabled: Boolean = true
    // Enables the delete, leave, select and edit menu items together. Only setFabVisible changes
    // it, and it starts true.
    private var isDeleteEnabled: Boolean = true

    // Rewires the adapter's listeners after the base retry: a tap opens the detail screen, a
    // selection change refreshes the action mode, and a long press starts selection.
    override fun onRetry() {
        super.onRetry()
        contentsAdapter.setOnItemClickListener { position -> openContentDetail(position) }
        contentsAdapter.setOnSelectionChangedListener { invalidateActionMode() }
        contentsAdapter.setOnItemLongClickListener { showSelectContent() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only code 1001 needs the destination id. A missing id throws instead of moving into
        // nothing. The moved items' new bucket opens when moveResult emits.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // A result that reaches a recreated activity can come before showData has built the
            // callback, and then no selection is open.
            if (::selectContentActionModeCallback.isInitialized) selectContentActionModeCallback.actionMode?.finish()
            // The source bucket is refreshed before the move starts, so the items leaving it are
            // reloaded here too.
            analytics.track("content_moved", "bucket_detail")
            bucketViewModel.refresh(bucketViewModel.bucketId)

            val destinationId = data?.getStringExtra("RESULT_EXTRA_DESTINATION_BUCKET_ID")
                ?: throw IllegalStateException("You must provide a bucket id")

            getViewModel().moveTo(destinationId)
            // This observer is added on every 1001 result, in place of the one an earlier move added.
            getViewModel().moveResult.removeObservers(getLifecycleOwner())
            getViewModel().moveResult.observe(getLifecycleOwner(), Observer {
                startActivity(createIntent(destinationId, this))
            })
        } else if (requestCode == 1002) {
            bucketViewModel.refresh(bucketViewModel.bucketId)
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_CANCELED) {
            analytics.track("bucket_sharesheet_cancelled", "bucket_detail")
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            showCollaborators("bucket_detail")
        } else if (requestCode == 1005) {
            when (resultCode) {
                5000 -> {
                    val contents = data?.getParcelableArrayListExtra<ContentItem>("EXTRA_CONTENTS")
                    if (contents != null) {
                        val bucket = bucketViewModel.currentItem
                        if (bucket != null) {
                            contentViewModel.addItems(bucket, contents)
                        }
                    }
                }
                5001 -> {
                    val contents = data?.getParcelableArrayListExtra<ContentItem>("EXTRA_CONTENTS")
                    if (contents != null) {
                        val bucketId = bucketViewModel.bucketId
                        val ids = contents.map { it.localId }
                        startActivityForResult(GarveVelActivity.createIntent(this, bucketId, ids), 1001)
                    }
                }
                else -> {
                    val item = bucketViewModel.currentItem
                    if (item != null) {
                        contentViewModel.removeItem(item)
                    }
                }
            }
        } else if (requestCode == 123) {
            // Uses the intent's bucket id rather than the view model's.
            bucketViewModel.refresh(this.bucketId)
        }
    }

    // When this activity is the task root, for example after opening from a notification, Home is
    // started first so that going back does not leave the app.
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
        }

        supportFinishAfterTransition()
    }

    // The order matters. The layout must be set before any synthetic view is touched, and the
    // observers are registered before the first refresh so its results are delivered.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bucket_local)

        setupToolbar()
        setSupportActionBar(viewToolbar)
        viewToolbar.setNavigationIcon(R.drawable.vector_ic_back)
        viewToolbar.setNavigationOnClickListener { onBackPressed() }

        viewBucketFab.setOnClickListener { showAddContent() }

        progressSnackbar = ProgressSnackbarBuilder(viewBucketCoordinatorLayout).build()

        observeBuckets()
        observeCreatedBucket()
        observeViewModel()
        observeBucketState()
        observeContentState()
        observeEvents()

        supportActionBar?.addOnMenuVisibilityListener { isVisible ->
            if (isVisible) isLocked = false
        }

        // preferenceManager must be ready here, because setupTooltip and userId() read it later.
        preferenceManager.init()

        // Starts the swipe spinner, which showData clears once the first data arrives.
        setupRecyclerView()

        if (savedInstanceState != null) {
            // After recreation only the collaborators sheet's listener is lost, so it is attached
            // again.
            restoreCollaboratorsSheet()
        }

        refreshBucketBroadcast.register(this)

        // An open from a notification passes true, and refreshBucket then hands a delay of 500 to
        // refresh.
        refreshBucket(intent.isFromNotification())

        observeContentSelection()
        setupTooltip()
    }

    // Looks the view model up on each call, but the provider returns the same activity-scoped
    // instance every time.
    override fun getViewModel(): LocalBucketViewModel =
        ViewModelProviders.of(this, getViewModelFactory()).get(LocalBucketViewModel::class.java)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_local_bucket, menu)
        return true
    }

    override fun onDestroy() {
        // Unregistered before super so the broadcast can no longer call refreshBucket on a
        // destroyed activity.
        refreshBucketBroadcast.unregister(this)
        analyticsTrackables.clear()
        analyticsTrackables.unbind()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent becomes the current one, so the refresh uses its bucket id.
        setIntent(intent)
        refreshBucket(intent?.isFromNotification() ?: false)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            // Any selected item locks, including ids that fall to the else branch.
            isLocked = true

            when (it.itemId) {
                R.id.deleteBoard -> showDeleteDialog()
                R.id.editTitle -> showEditTitle()
                R.id.leaveBoard -> {
                    analytics.track("leave_bucket_tapped", "bucket_detail")

                    showLeaveDialog()
                }
                R.id.selectContent -> showSelectContent()
                R.id.shareBucket -> {
                    analytics.track("bucket_share_button_tapped", "bucket_detail")
                    showShareOptions("bucket_detail")
                }
                else -> return super.onOptionsItemSelected(it)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        viewLocalBucketTooltip.hide()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Example: a local, editable bucket with items has selectContent, deleteBoard and
        // editTitle visible and leaveBoard hidden, because menuEditable is only set for synced
        // buckets.
        menu?.findItem(R.id.selectContent)?.isVisible = sheetVisible

        val deleteBoardItem = menu?.findItem(R.id.deleteBoard)
        val leaveBoardItem = menu?.findItem(R.id.leaveBoard)
        val editTitleItem = menu?.findItem(R.id.editTitle)

        // Enabling and visibility are set separately, so an item can be visible yet disabled when
        // isDeleteEnabled is false.
        deleteBoardItem?.isEnabled = isDeleteEnabled
        leaveBoardItem?.isEnabled = isDeleteEnabled
        menu?.findItem(R.id.selectContent)?.isEnabled = isDeleteEnabled
        editTitleItem?.isEnabled = isDeleteEnabled

        deleteBoardItem?.isVisible = isDeleteVisible
        leaveBoardItem?.isVisible = menuEditable
        editTitleItem?.isVisible = isMoveEnabled

        return true
    }

    override fun showData(data: BucketData) {
        isCollaborative = data.bucket is BucketCollaborative

        // isReadOnly is checked against the signed-in user's id from preferences.
        val readOnly = data.bucket.isReadOnly(userId())
        // The callback is rebuilt on every showData so the read-only and collaborative flags stay
        // current. It is lateinit, so showSelectContent, invalidateActionMode and every
        // actionMode?.finish() call but the move result's throw until showData has run once.
        selectContentActionModeCallback =
            SelectContentActionModeCallback(this, contentsAdapter, this, isCollaborative ?: false, readOnly)

        // Pull-to-refresh is only allowed for synced buckets. The spinner is stopped on every
        // showData, including the one that ends the first load.
        viewBucketSwipeRefresh.isEnabled = data.bucket is BucketSyncedItem
        viewBucketSwipeRefresh.isRefreshing = false

        // The base class renders the list first; the sheet flag then reads the same item list.
        super.showData(data)
        setSheetVisible(data.items.filterIsInstance<ContentListItem>().isNotEmpty())

        invalidateOptionsMenu()

        // For a synced bucket only its owner sees delete, and leave is shown. Any other bucket
        // always gets delete.
        if (data.bucket is BucketSyncedItem) {
            setDeleteVisible(BucketRoles.isOwner(userId(), data.bucket as BucketSyncedItem))
            setMenuEditable(true)
        } else {
            setDeleteVisible(true)
        }

        // A read-only bucket hides the add FAB, which also hides editTitle through isMoveEnabled.
        if (readOnly) {
            hideFab()
        } else {
            showFab()
        }

        if (intent.getBooleanExtra("EXTRA_OPEN_SHARE_DIALOG_IMMEDIATELY", false)) {
            showShareOptions("bucket_list")
            // Each one-shot extra is removed after use, so a later showData on the same intent
            // does not open the share dialog again.
            intent.removeExtra("EXTRA_OPEN_SHARE_DIALOG_IMMEDIATELY")
        }

        if (intent.isFromNotification()) {
            analytics.track("push_not_app_opened", "bucket_detail")
            // Removing the flag keeps later showData calls from tracking the same notification
            // open twice.
            intent.removeExtra("EXTRA_FROM_NOTIFICATION")
        }
    }

    override fun showBuckets(collaborators: List<CollaboratorItem>) {
        val collaboratorsBottomSheet = BucketCollaboratorsBottomSheet()
        // Sorted by name before display. The listener set here is lost on recreation, and
        // restoreCollaboratorsSheet adds it back.
        val sortedCollaborators = collaborators.sortedWith(compareBy<CollaboratorItem> { it.name })
        collaboratorsBottomSheet.setCollaborators(sortedCollaborators)
        collaboratorsBottomSheet.setListener { showShareOptions("bucket_detail") }
        collaboratorsBottomSheet.show(supportFragmentManager, "BUCKET_COLLABORATORS_BOTTOM_SHEET")
    }

    override fun onDeleteSelected() {
        // isBucketEmpty looks at the selection, so with nothing selected only an OK dialog appears
        // and nothing is deleted.
        if (isBucketEmpty()) {
            alertDialog {
                setPositiveButton(android.R.string.ok, null)
            }.show()
        } else {
            alertDialog {
                setPositiveButton(android.R.string.ok) { _, _ ->
                    contentViewModel.deleteContents(selectedItems())
                    selectContentActionModeCallback.actionMode?.finish()
                }
                setNegativeButton(android.R.string.cancel, null)
            }.show()
        }
    }

    override fun onMoveSelected() {
        analytics.track("content_move_tapped", "bucket_detail")
        if (isBucketEmpty()) {
            alertDialog {
                setPositiveButton(android.R.string.ok, null)
            }.show()
        } else {
            val bucketId = bucketViewModel.bucketId
            // The selected items' localIds go to the picker; the chosen destination comes back
            // through request code 1001.
            val ids = selectedItems().map { it.localId }
            startActivityForResult(GarveVelActivity.createIntent(this, bucketId, ids), 1001)
        }
    }

    override fun onSaveSelected() {
        // Both lists are taken before the action mode is finished below. Example: with one remote
        // and two local items selected, the remote one is downloaded, then all three are saved
        // once the download emits.
        val remoteFiles = selectedItems().filterIsInstance<FileContentRemote>()
        val contents = selectedItems()
        if (remoteFiles.isNotEmpty()) {
            downloadAndSave(remoteFiles, contents)
        } else {
            saveContents(contents)
        }
        selectContentActionModeCallback.actionMode?.finish()
    }

    override fun onActionCompleted() {
        selectContentActionModeCallback.actionMode?.finish()
        refreshBucket()
    }

    override fun onDownloadSelected() {
        // Both storage permissions are requested together; the selection is acted on only when all
        // of them are granted, and a denial does nothing.
        Dexter.withActivity(this)
            .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // Only file items count. The remote ones are downloaded, then every
                        // selected file item is added once the download emits.
                        val files = selectedItems().filterIsInstance<FileContentItem>()
                        downloadFiles(files.filterIsInstance<FileContentRemote>(), files)
                        selectContentActionModeCallback.actionMode?.finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the request without showing any rationale of its own.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    private fun Intent.isFromNotification(): Boolean {
        // A missing extra counts as false.
        return getBooleanExtra("EXTRA_FROM_NOTIFICATION", false)
    }

    private fun restoreCollaboratorsSheet() {
        if (supportFragmentManager.containsFragment("BUCKET_COLLABORATORS_BOTTOM_SHEET")) {
            // The cast holds because only showBuckets adds a fragment with this tag, and it is
            // always a BucketCollaboratorsBottomSheet.
            val fragment = supportFragmentManager.findFragmentByTag("BUCKET_COLLABORATORS_BOTTOM_SHEET")
            (fragment as BucketCollaboratorsBottomSheet).setListener { showShareOptions("bucket_detail") }
        }
    }

    private fun getDeleteMessage(): Int {
        // Null, meaning no data shown yet, picks the board strings, as false does.
        return if (isCollaborative == true) {
            R.string.alert_delete_collaborative_bucket_message
        } else {
            R.string.alert_delete_board_message
        }
    }

    private fun getDeleteTitle(): Int {
        return if (isCollaborative == true) {
            R.string.alert_delete_collaborative_bucket_title
        } else {
            R.string.alert_delete_board_title
        }
    }

    private fun hideDownloadProgress() {
        setDownloadProgressVisibility(View.GONE)
    }

    private fun selectedItems(): List<ContentItem> {
        return contentsAdapter.selectedItems
    }

    private fun userId(): String {
        return preferenceManager.userId
    }

    private fun leaveBucket() {
        // The screen finishes even when no bucket is loaded and nothing was left.
        bucketViewModel.currentItem?.let {
            bucketViewModel.leave(it, false)
        }
        finish()
    }

    private fun isBucketEmpty(): Boolean {
        // Counts the adapter's selection, not the bucket's contents: true when nothing is
        // selected.
        return contentsAdapter.selectedCount == 0
    }

    private fun observeContentSelection() {
        // Files chosen in the content picker are added to the bucket as soon as the selection
        // emits.
        contentSelectionViewModel.selectedContents.observeNotNull(this) { addFiles(it) }
    }

    private fun observeEvents() {
        getViewModel().errorCode.observe(getLifecycleOwner(), Observer { handleErrorCode(it) })
    }

    private fun observeBuckets() {
        bucketViewModel.bucket.observeNotNull(this) { showBucket(it) }
    }

    private fun observeCreatedBucket() {
        // Every non-null contentState emission shows the saved snackbar.
        contentViewModel.contentState.observeNotNull(this) { showSavedSnackbar() }
    }

    private fun observeContentState() {
        multipleFilesDownloadViewModel.progress.observeNotNull(this) {
            // Example: 40 shows the container and sets the bar to 40; 100 or more hides the
            // container.
            if (it < 100) updateDownloadProgress(it) else hideDownloadProgress()
        }
    }

    private fun observeBucketState() {
        // A shared synced bucket triggers a reload and then the share sheet with its shareUrl.
        shareBucketViewModel.sharedBucket.observeNotNull(this) { shareSyncedBucket(it) }
    }

    private fun observeViewModel() {
        // Any login state emission retries shareBucket, which checks again whether login is still
        // required.
        userViewModel.loginState.observeNotNull(this) { shareBucket("bucket_detail") }
    }

    private fun showCreated() {
        analytics.track("bucket_deleted", "bucket_detail")
        finish()
    }

    private fun closeScreen() {
        finish()
    }

    private fun invalidateActionMode() {
        // actionMode is null when no selection mode is open, and then nothing happens; otherwise
        // its menu is prepared again for the new selection.
        selectContentActionModeCallback.actionMode?.invalidate()
    }

    private fun showAddContent() {
        viewLocalBucketTooltip.hide()
        analytics.track("add_content_tapped", "bucket_list.bucket_detail")
        // Passes the intent's bucket id, which may be null.
        ContentPickerBottomSheet.newInstance(bucketId, "bucket_list.bucket_detail").show(supportFragmentManager, null)
    }

    private fun setupTooltip() {
        // At most one tooltip per launch. For a received bucket the joined tooltip comes first; if
        // it was already shown, the add-content check runs. Each tooltip is marked shown in
        // preferences so it never returns.
        if (intent.getBooleanExtra("EXTRA_FROM_RECEIVED_BUCKET", false)) {
            if (!preferenceManager.isJoinedBoardTooltipShown) {
                viewLocalBucketTooltip.show(getString(R.string.tooltip_joined_board))
                preferenceManager.markJoinedBoardTooltipShown()
                return
            }
        }

        if (!preferenceManager.isAddContentTooltipShown) {
            viewLocalBucketTooltip.show(getString(R.string.tooltip_add_content_to_board))
            preferenceManager.markAddContentTooltipShown()
        }
    }

    private fun showAddContentDisabled() {
        val text = resources.getString(R.string.add_content_disabled)
        SnackbarHelper.show(this, viewBucketCoordinatorLayout, text)
    }

    private fun showFab() {
        // Ties editTitle visibility to the FAB, through the menu flag.
        setMoveEnabled(true)
        viewBucketFab.visible()
    }

    private fun showBucketNotFoundDialog() {
        alertDialog {
            setPositiveButton(android.R.string.ok) { _, _ -> closeScreen() }
        }.show()
    }

    private fun hideFab() {
        setMoveEnabled(false)
        viewBucketFab.gone()
    }

    private fun setupRecyclerView() {
        viewBucketSwipeRefresh.visible()
        viewBucketSwipeRefresh.setOnRefreshListener(this)
        // Stays true until showData sets it to false.
        viewBucketSwipeRefresh.isRefreshing = true
    }

    private fun showSavedSnackbar() {
        SnackbarHelper.show(this, viewBucketCoordinatorLayout, getString(R.string.content_saved))
    }

    private fun showSavedToItemsSnackbar() {
        val text = resources.getString(R.string.saved_to_my_items_success)
        SnackbarHelper.show(this, viewBucketCoordinatorLayout, text)
    }

    private fun showSelectContent() {
        // Selection cannot start while files are being downloaded
        if (!multipleFilesDownloadViewModel.isDownloading) {
            startSupportActionMode(selectContentActionModeCallback)
            // Selection mode always starts with no item selected.
            contentsAdapter.setSelectionState(SelectionState.UNSELECTED)
        }
    }

    private fun setSheetVisible(value: Boolean) {
        this.sheetVisible = value
        // Each menu flag setter invalidates the menu so onPrepareOptionsMenu reads the new value.
        invalidateOptionsMenu()
    }

    private fun handleErrorCode(code: Int) {
        // 404 opens a dialog that closes the screen; any other code offers a retry that reloads
        // the bucket.
        if (isNotFound(code)) {
            showBucketNotFoundDialog()
        } else {
            showRetryDialog { refreshBucket() }
        }
    }

    private fun openContentDetail(position: Int) {
        // The position is the adapter row index; the detail screen reports back through request
        // code 1005.
        startActivityForResult(
            ContentDetailActivity.createIntent(
                bucketViewModel.bucketId,
                position,
                isCollaborative ?: false,
                context = this
            ),
            1005
        )
    }

    private fun updateDownloadProgress(progress: Int) {
        // Only the first update animates the container into view; later ones update the bar and
        // title in place.
        if (snackbarDownloadingProgressContainer.isHidden()) {
            setDownloadProgressVisibility(View.VISIBLE)
        }
        viewSnackbarProgress.setProgressAnimated(progress)
        // The progress value is formatted into the string, for example 40 gives that string with
        // 40 filled in.
        val title = String.format(getString(R.string.content_ongoing_download), progress)
        viewSnackbarProgressTitle.text = title
    }

    private fun shareBucket(originName: String) {
        bucketViewModel.currentItem?.let {
            // When login is required, this only starts login, and the loginState observer calls
            // back into shareBucket afterward.
            if (userPreferencesViewModel.isLoginRequired()) {
                userViewModel.startLogin()
            } else {
                bucketViewModel.share(it, originName)
            }
        }
    }

    private fun setMenuEditable(value: Boolean) {
        this.menuEditable = value
        invalidateOptionsMenu()
    }

    private fun showCollaborators(originName: String) {
        // Missing user details send the user to fill them in first; an OK result under 1004 brings
        // the flow back here.
        if (userPreferencesViewModel.needsUserDetails()) {
            startActivityForResult(Intent(this, CollaborationUserActivity::class.java), 1004)
        } else {
            bucketViewModel.currentItem?.let {
                bucketViewModel.showShare(it, originName)
            }
        }
    }

    private fun openShareSheet(url: String?) {
        // The opening is tracked even when the url is null, but the sheet starts only for a
        // non-null url, under request code 1003.
        analytics.track("bucket_sharesheet_opened", "bucket_detail")
        if (url != null) {
            ShareIntentHelper.startIntent(
                this,
                "android.intent.action.SEND",
                "text/plain",
                ShareIntentHelper.shareText(this, url),
                1003
            )
        }
    }

    private fun trackBucketContents(item: BucketItem) {
        // Adds on every showBucket; onDestroy clears the trackables.
        analyticsTrackables.addBucket(item.localId)
        for (content in item.contents) {
            analyticsTrackables.addContent(content, true)
        }
    }

    private fun setMoveEnabled(value: Boolean) {
        this.isMoveEnabled = value
        invalidateOptionsMenu()
    }

    private fun setDownloadProgressVisibility(visibility: Int) {
        // Animates the container's visibility change in the root layout.
        TransitionManager.beginDelayedTransition(viewLocalActivityRoot)
        snackbarDownloadingProgressContainer.visibility = visibility
    }

    private fun showErrorDialog(message: String, retry: () -> Unit) {
        // An empty message falls back to the general error text.
        val text = if (message.isEmpty()) getString(R.string.error_general_description) else message
        alertDialog {
            setMessage(text)
            setPositiveButton(android.R.string.ok) { _, _ -> retry() }
        }.show()
    }

    private fun showShareOptions(originName: String) {
        // Only a synced bucket whose user role is Follower shares directly; every other role, and
        // every bucket that is not synced, opens the share dialog.
        bucketViewModel.currentItem?.let { item ->
            if (item is BucketSyncedItem) {
                if (BucketRoles.roleOf(userId(), item) is Role.Follower) {
                    shareBucket(originName)
                } else {
                    ShareBucketDialogFragment().show(supportFragmentManager, null)
                }
            } else {
                ShareBucketDialogFragment().show(supportFragmentManager, null)
            }
        }
    }

    private fun setDeleteVisible(value: Boolean) {
        this.isDeleteVisible = value
        invalidateOptionsMenu()
    }

    private fun showTimeoutDialog(message: String, retry: () -> Unit) {
        // An empty message falls back to the timeout text.
        val text = if (message.isEmpty()) getString(R.string.dialog_request_timeout_message) else message
        alertDialog {
            setMessage(text)
            setPositiveButton(android.R.string.ok) { _, _ -> retry() }
        }.show()
    }

    private fun saveContents(contents: List<ContentItem>) {
        contentViewModel.saveContents(contents)
    }

    private fun showRetryDialog(retry: () -> Unit) {
        alertDialog {
            setPositiveButton(android.R.string.ok) { _, _ -> retry() }
        }.show()
    }

    private fun showBucketUpdated(item: BucketItem) {
        alertDialog {
            setPositiveButton(android.R.string.ok, null)
        }.show()
        // Shows the dialog, then renders the bucket at once without waiting for OK.
        showBucket(item)
    }

    private fun shareSyncedBucket(item: BucketSyncedItem) {
        refreshBucket()
        openShareSheet(item.shareUrl)
    }

    private fun shareCollaborativeBucket(item: BucketCollaborative) {
        refreshBucket()
        openShareSheet(item.inviteUrl)
    }

    private fun showBucket(item: BucketItem) {
        // The local view model's bucket id is set first, so a later move starts from this bucket.
        getViewModel().setBucketId(item.localId)
        // Edit rights: collaborative buckets are always editable, synced ones only for Owner or
        // Editor, and any other bucket is not. Example: a synced bucket where the user is a
        // Follower maps with canEdit false.
        var canEdit = false
        if (item is BucketCollaborative) {
            canEdit = true
        } else if (item is BucketSyncedItem) {
            val role = BucketRoles.roleOf(userId(), item)
            if (role == Role.Owner || role == Role.Editor) {
                canEdit = true
            }
        }
        showData(
            BucketData(
                item.name,
                BucketItemsMapper.map(item, canEdit),
                (item as? BucketSyncedItem)?.shareUrl,
                item
            )
        )
        trackBucketContents(item)
    }

    private fun downloadAndSave(files: List<FileContentRemote>, contents: List<ContentItem>) {
        // The save runs on each non-null emission of the download's LiveData.
        multipleFilesDownloadViewModel.download(bucketId, files).observeNotNull(this) { saveContents(contents) }
    }

    private fun addFiles(files: List<FileContentItem>) {
        contentViewModel.addFiles(files)
    }

    private fun setFabVisible(visible: Boolean) {
        // show() and hide() are called only when the FAB's state actually changes.
        if (visible) {
            if (!viewBucketFab.isShown) {
                viewBucketFab.show()
            }
        } else {
            if (viewBucketFab.isShown) {
                viewBucketFab.hide()
            }
        }
        // The menu is invalidated only when the flag changes value.
        if (isDeleteEnabled != visible) {
            isDeleteEnabled = visible
            invalidateOptionsMenu()
        }
    }

    private fun downloadFiles(files: List<FileContentRemote>, contents: List<FileContentItem>) {
        // Adds the files on each non-null emission of the download's LiveData.
        multipleFilesDownloadViewModel.download(bucketId, files).observeNotNull(this) { addFiles(contents) }
    }

    private fun addTextContent(item: BucketItem, text: String) {
        contentViewModel.addTexts(item, listOf(text), "bucket_detail")
    }

    private fun refreshBucket(delayed: Boolean = false) {
        // The delayed path passes 500 as the refresh delay; both paths use the intent's bucket id,
        // which can be null.
        if (delayed) {
            bucketViewModel.refresh(bucketId, 500L)
        } else {
            bucketViewModel.refresh(bucketId)
        }
    }

    private fun showDeleteDialog() {
        // The bucket is captured when the dialog opens, and that same item is removed on confirm.
        bucketViewModel.currentItem?.let {
            analytics.track("bucket_delete_tapped", "bucket_detail")
            alertDialog {
                setTitle(getDeleteTitle())
                setMessage(getDeleteMessage())
                setPositiveButton(android.R.string.ok) { _, _ -> bucketViewModel.remove(it) }
                setNegativeButton(android.R.string.cancel, null)
            }.show()
        }
    }

    private fun showEditTitle() {
        analytics.track("bucket_edit_tapped", "bucket_detail")
        // Opens the create screen for the current bucket; any result reloads it through request
        // code 1002.
        startActivityForResult(CreateBucketActivity.createIntent(this, bucketViewModel.bucketId), 1002)
    }

    private fun showLeaveDialog() {
        // Nothing opens when no bucket is loaded.
        bucketViewModel.currentItem?.let {
            alertDialog {
                setPositiveButton(android.R.string.ok) { _, _ -> leaveBucket() }
                setNegativeButton(android.R.string.cancel, null)
            }.show()
        }
    }

    private fun isNotFound(code: Int): Boolean {
        // 404 is the HTTP not-found status.
        return code == 404
    }

    companion object {

        /**
         * Both flags default to false. The notification flag delays the first refresh and is
         * tracked once; the received flag makes the joined tooltip the candidate.
         */
        fun createIntent(
            bucketId: String,
            context: Context,
            fromNotification: Boolean = false,
            fromReceivedBucket: Boolean = false
        ): Intent =
            Intent(context, LocalBucketActivity::class.java).apply {
                putExtra("EXTRA_BUCKET_ID", bucketId)
                putExtra("EXTRA_FROM_NOTIFICATION", fromNotification)
                putExtra("EXTRA_FROM_RECEIVED_BUCKET", fromReceivedBucket)
            }

        /**
         * The share dialog opens on the first showData, then the extra is removed.
         */
        fun createShareIntent(bucketId: String, context: Context): Intent =
            Intent(context, LocalBucketActivity::class.java).apply {
                putExtra("EXTRA_BUCKET_ID", bucketId)
                putExtra("EXTRA_OPEN_SHARE_DIALOG_IMMEDIATELY", true)
            }
    }

}
