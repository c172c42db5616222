/*
 * Shows the user's buckets in a swipe-to-refresh RecyclerView and connects that list to several
 * view models, two broadcast receivers and navigation. A0 builds the list and refresh control,
 * attaches observers bound to the view lifecycle, and then calls retry. Retry marks the list as
 * refreshing and asks BucketsViewModel to load local previews and sync with remote data. Each
 * emitted list is handed to the adapter and re-arms a storage check that can insert a
 * storage-exceeded row. A picked content item, the bucket chosen for it and the save result pass
 * through SelectionObserver, addPickedContent and ViewStateObserver, and end in a refresh plus a
 * snackbar. d1 registers receivers that refresh the list when the control is idle, and e1
 * unregisters them and cancels the bucket sync job.
 */
package com.dorterel.app.live.ui.buckets;

import ah.l_2;
import ah.m_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.Retryable;
import app.bucket2.BucketViewModel;
import app.bucket.state.BucketContentState;
import app.bucket.state.BucketState;
import app.bucket.state.CloudCacheState;
import app.bucket.state.ContentPick;
import app.garvevel.GarveVelNavigation;
import app.garvevel.BucketsViewModel;
import app.garvevel.args.GarveVelViewModel;
import app.broadcast.BucketRefreshingReceiver;
import app.broadcast.UploadResultReceiver;
import app.buckets.model.EmptyStateModel;
import app.buckets.model.ListItemModel;
import app.buckets.model.StorageExceededModel;
import app.buckets.ui.BucketsListAdapter;
import app.content3.ContentViewModel;
import app.errordialog.ErrorDialogs;
import app.resources.ResourceIds;
import app.session.SessionViewModel;
import app.snackbar.ImageSnackbarBuilder;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;
import app.ui.ContextExtensions;
import app.ui.Event;
import app.ui.ListExtensions;
import app.ui.LiveDataObserveKt;
import app.ui.RecyclerViewExtKt;
import app.ui.ViewExtensions;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorterel.app.domain.model.BucketCollaborative;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.CloudStorageKt;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;
import com.dorterel.app.live.ui.home.HomeActivity;

import f1.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import og.f_2;
import og.g_2;
import og.j_2;
import og.s_2;

import storage.ui.StorageInfoViewModel;

/**
 * Serves as the adapter's callback, and retry and refresh are its Retryable and Refreshable hooks.
 * Retry reloads the list, while refresh starts the add-content flow by calling onAddRequested.
 */
public final class BucketsFragment extends BaseFragment implements BucketsListAdapter.BucketsListCallback, Retryable, Refreshable {

    public static final Companion Companion = new Companion(null);

    /**
     * Each of these is filled in the constructor from the provider inner class of the matching
     * name, and is read only through its getter, which calls getValue. The provider's invoke is
     * what builds the receiver, sender or view model.
     */
    private final f_2 receiverRegistrar;
    private final f_2 sharingRegistrar;
    private final f_2 analytics;
    private final f_2 bucketListViewModel;
    private final f_2 bucketsViewModel;
    private final f_2 bucketDetailViewModel;
    private final f_2 contentPickerViewModel;
    private final f_2 storageViewModel;
    private final f_2 bucketEventsViewModel;
    private final f_2 pickerViewModel;
    /**
     * Set only in setupRecyclerView, so it is null until A0 has run it. showBuckets and Y0 read it
     * and take the null branch if they run earlier.
     */
    private BucketsListAdapter bucketsAdapter;
    /**
     * Maps view ids to views found by findViewCached, and is emptied by clearViewCache, which N0
     * calls. Views from an old layout therefore are not returned after that point.
     */
    public Map<Integer, View> viewCache;

    public BucketsFragment() {
        j_2 synchronizedMode = j_2.SYNCHRONIZED;
        this.receiverRegistrar = g_2.b(new ReceiverProvider());
        this.sharingRegistrar = g_2.b(new SharingReceiverProvider());
        this.analytics = g_2.a(synchronizedMode, new AnalyticsProvider());
        this.bucketListViewModel = g_2.a(synchronizedMode, new BucketListViewModelProvider());
        this.bucketsViewModel = g_2.a(synchronizedMode, new BucketsViewModelProvider());
        this.bucketDetailViewModel = g_2.a(synchronizedMode, new BucketDetailViewModelProvider());
        j_2 unsafeMode = j_2.NONE;
        this.contentPickerViewModel = g_2.a(unsafeMode, new ContentPickerViewModelProvider());
        this.storageViewModel = g_2.a(unsafeMode, new StorageViewModelProvider());
        this.bucketEventsViewModel = g_2.a(unsafeMode, new BucketEventsViewModelProvider());
        this.pickerViewModel = g_2.a(unsafeMode, new PickerViewModelProvider());
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Every observe method binds to getViewLifecycleOwner, which throws IllegalStateException when
     * the fragment has no view. They must therefore run from A0 or later, and their observers stop
     * together with the view.
     */
    private final void observeEvents() {
        LiveData data = getBucketEventsViewModel().getState();
        LifecycleOwner owner = getViewLifecycleOwner();
        l_2.e(owner, "viewLifecycleOwner");
        LiveDataObserveKt.observe(data, owner, new BucketEventObserver());
    }

    /**
     * Action events from GarveVelViewModel. SelectionObserver acts only on a BucketSelected that
     * has not yet been handled.
     */
    private final void observeResults() {
        LiveData data = getStorageViewModel().getActionEventsLiveData();
        LifecycleOwner owner = getViewLifecycleOwner();
        l_2.e(owner, "viewLifecycleOwner");
        LiveDataObserveKt.observe(data, owner, new SelectionObserver());
    }

    /**
     * Each emitted list of row models is shown and then used to re-arm the storage-exceeded check.
     */
    private final void observeBucketList() {
        LiveData data = getBucketsViewModel().getBuckets();
        LifecycleOwner owner = getViewLifecycleOwner();
        l_2.e(owner, "viewLifecycleOwner");
        LiveDataObserveKt.observe(data, owner, new BucketListObserver());
    }

    /**
     * A content-pick event triggers navigation to the bucket chooser rather than any immediate
     * saving.
     */
    private final void observeContentPicked() {
        LiveData data = getContentPickerViewModel().getContentEvent();
        LifecycleOwner owner = getViewLifecycleOwner();
        l_2.e(owner, "viewLifecycleOwner");
        LiveDataObserveKt.observe(data, owner, new ContentPickedObserver());
    }

    /**
     * Routes loading, saved, error and reset states from ContentViewModel to the refresh spinner,
     * the snackbar and the dialogs.
     */
    private final void observeViewState() {
        LiveData data = getBucketDetailViewModel().getUiState();
        LifecycleOwner owner = getViewLifecycleOwner();
        l_2.e(owner, "viewLifecycleOwner");
        LiveDataObserveKt.observe(data, owner, new ViewStateObserver());
    }

    /**
     * Pairs the bucket the user chose with the content waiting in the picker view model's event.
     * It reads that content with peekContent instead of getContentIfNotHandled, because
     * ContentPickedObserver has already called the latter on the same event.
     */
    private final void addPickedContent(BucketItem item) {
        ContentPick picked;
        Event event = (Event) getContentPickerViewModel().getContentEvent().getValue();
        // With no event, or an event that holds no pick, nothing is saved.
        if (event == null || (picked = (ContentPick) event.peekContent()) == null) {
            return;
        }
        getBucketDetailViewModel().onContentPickedToBucket(picked, item);
    }

    /**
     * Reloads the list so the new items show up, then confirms the addition with a snackbar for
     * the same bucket and contents.
     */
    private final void onItemsAdded(BucketItem item, List<? extends ContentItem> contents) {
        retry();
        showAddedSnackbar(item, contents);
    }

    /**
     * Tags the tracking event with the screen "home" and opens the content picker destination.
     */
    private final void onAddRequested() {
        getAnalytics().sendEvent(new TrackingEvent("add_button_tapped", "home", null, 4, null));
        d_2.a(this).Q(GarveVelNavigation.Companion.contentPicker$default(GarveVelNavigation.Companion, false, false, true, "home", 3, null));
    }

    /**
     * Opens the chooser with ADD_CONTENT_TO_BUCKET. A later BucketSelected action from that flow
     * comes back through SelectionObserver.
     */
    private final void openContentPicker() {
        d_2.a(this).Q(GarveVelNavigation.Companion.garveVel$default(GarveVelNavigation.Companion, GarveVelAction.ADD_CONTENT_TO_BUCKET, false, 0, null, 12, null));
    }

    private final void openSearch() {
        getAnalytics().sendEvent(new TrackingEvent("search_icon_tapped", "bucket_list", null, 4, null));
        d_2.a(this).Q(GarveVelNavigation.Companion.bucketSearch$default(GarveVelNavigation.Companion, false, null, null, 7, null));
    }

    /**
     * Opens a single content item, identified by the local ids of both the bucket and the content.
     */
    private final void openContentDetail(BucketItem bucket, ContentItem content) {
        d_2.a(this).Q(GarveVelNavigation.Companion.contentDetail$default(GarveVelNavigation.Companion, bucket.getLocalId(), content.getLocalId(), false, false, false, true, 24, null));
    }

    /**
     * Takes the list that was just shown so that StorageExceededHandler can insert into that same
     * list later.
     */
    private final void observePickerResults(List<ListItemModel> buckets) {
        LiveData data = getPickerViewModel().getStorageInfo();
        LifecycleOwner owner = getViewLifecycleOwner();
        l_2.e(owner, "viewLifecycleOwner");
        // Drops every observer this owner has on the storage LiveData, so repeated list emissions
        // leave only the newest handler attached instead of stacking them.
        data.removeObservers(owner);
        LiveDataObserveKt.observe(data, owner, new StorageExceededHandler(buckets));
        // The fetch happens after the observer is attached, so its result reaches the new handler.
        getPickerViewModel().fetchCachedStorageInfo();
    }

    /**
     * Used by both receivers. A refresh already in progress is left to finish rather than starting
     * another.
     */
    private final void refreshIfIdle() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ResourceIds.viewBucketsSwipeRefresh);
        // A missing view counts as not refreshing. For example, a null layout gives false, the
        // negation is true, and retry runs.
        if (!(swipeRefreshLayout == null ? false : swipeRefreshLayout.isRefreshing())) {
            retry();
        }
    }

    /**
     * Needs the coordinator layout from the cache and the FAB from the host activity, which
     * anchors the snackbar. The preview image comes from the bucket's preview content.
     */
    private final void showAddedSnackbar(final BucketItem item, final List<? extends ContentItem> contents) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewCached(ResourceIds.viewBucketsListCoordinatorLayout);
        l_2.e(coordinatorLayout, "viewBucketsListCoordinatorLayout");
        ImageSnackbarBuilder imageUrl = new ImageSnackbarBuilder(coordinatorLayout).setImageUrl(item.getContentForPreview().getPreviewImageUri());
        Context context = requireContext();
        l_2.e(context, "requireContext()");
        ImageButton imageButton = (ImageButton) requireActivity().findViewById(ResourceIds.viewMainFab);
        l_2.e(imageButton, "requireActivity().viewMainFab");
        // A single item gets the singular title and an "add caption" action. Any other count gets
        // the plural title and an action that opens the bucket.
        if (ListExtensions.hasSingleItem(contents)) {
            final class OpenBucketAction extends m_2 implements zg.a_2 {
                OpenBucketAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeOpen();
                    return s_2.a;
                }

                public final void invokeOpen() {
                    BucketsFragment.this.openBucket(item);
                }
            }
            final class AddActionHandler extends m_2 implements zg.a_2 {
                AddActionHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeAdd();
                    return s_2.a;
                }

                public final void invokeAdd() {
                    BucketsFragment.this.trackAddCaptionTapped();
                    // Tapping the action is tracked first, and then the content picked out of
                    // contents by pg.o_2.N opens in content detail inside this bucket.
                    BucketsFragment.this.openContentDetail(item, (ContentItem) pg.o_2.N(contents));
                }
            }
            // In this branch the action callback goes to content detail, while the view callback
            // opens the bucket itself.
            imageUrl.setBucketName(ContextExtensions.getBucketDisplayName(context, item)).setTitleRes(R.string.item_added_to).setActionRes(R.string.snackbar_add_caption_action).setActionCallback(new AddActionHandler()).setViewCallback(new OpenBucketAction()).setAnchorView(imageButton).build().show();
            // The caption-shown event is sent only for the single-item snackbar.
            trackCaptionShown();
        } else {
            final class RetryUploadAction extends m_2 implements zg.a_2 {
                RetryUploadAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeOpen();
                    return s_2.a;
                }

                public final void invokeOpen() {
                    BucketsFragment.this.openBucket(item);
                }
            }
            // This branch sets no view callback, so its only control is the action, which opens
            // the bucket.
            imageUrl.setBucketName(ContextExtensions.getBucketDisplayName(context, item)).setTitleRes(R.string.items_added_to).setActionRes(R.string.snackbar_content_added_action).setActionCallback(new RetryUploadAction()).setAnchorView(imageButton).build().show();
        }
    }

    /**
     * The retry callback passed in runs when the user chooses retry in the alert.
     */
    private final void showErrorDialog(zg.a_2 onRetry) {
        ErrorDialogs errorDialogs = ErrorDialogs.INSTANCE;
        Context context = requireContext();
        l_2.e(context, "requireContext()");
        ErrorDialogs.showRetryAlert$default(errorDialogs, context, onRetry, null, 4, null);
    }

    /**
     * Paired with unregisterListeners. d1 registers and e1 unregisters, using the same two
     * receiver instances.
     */
    private final void registerListeners(Context context) {
        getReceiverRegistrar().register(context);
        getSharingRegistrar().register(context);
    }

    /**
     * Replaces the adapter's rows and stops the refresh spinner. Every list path, including
     * StorageExceededHandler, ends here.
     */
    private final void showBuckets(List<ListItemModel> buckets) {
        BucketsListAdapter bucketsListAdapter = this.bucketsAdapter;
        if (bucketsListAdapter == null) {
            l_2.v("adapter");
            bucketsListAdapter = null;
        }
        bucketsListAdapter.updateItems(buckets);
        ((SwipeRefreshLayout) findViewCached(ResourceIds.viewBucketsSwipeRefresh)).setRefreshing(false);
        // Rebuilds the options menu so the search item's enabled state follows the new rows.
        requireActivity().invalidateOptionsMenu();
    }

    private final void setupRecyclerView() {
        // The adapter gets this fragment as its callback and the public id from SessionViewModel.
        this.bucketsAdapter = new BucketsListAdapter(this, getBucketListViewModel().getPublicId());
        RecyclerView recyclerView = (RecyclerView) findViewCached(ResourceIds.viewBucketsRv);
        l_2.e(recyclerView, "viewBucketsRv");
        RecyclerViewExtKt.linearLayout$default(recyclerView, 0, false, 3, null);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ResourceIds.viewBucketsRv);
        BucketsListAdapter bucketsListAdapter = this.bucketsAdapter;
        if (bucketsListAdapter == null) {
            l_2.v("adapter");
            bucketsListAdapter = null;
        }
        recyclerView2.setAdapter(bucketsListAdapter);
    }

    /**
     * Gives the refresh control the app's theme colours, and makes a pull trigger retry through
     * onSwipeRefresh.
     */
    private final void setupSwipeRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ResourceIds.viewBucketsSwipeRefresh);
        l_2.e(swipeRefreshLayout, "viewBucketsSwipeRefresh");
        ViewExtensions.applyThemeColors(swipeRefreshLayout);
        BucketsFragment fragment = this;
        ((SwipeRefreshLayout) findViewCached(ResourceIds.viewBucketsSwipeRefresh)).setOnRefreshListener(() -> onSwipeRefresh(fragment));
    }

    private static final void onSwipeRefresh(BucketsFragment bucketsFragment) {
        l_2.f(bucketsFragment, "this$0");
        bucketsFragment.retry();
    }

    /**
     * Casts the host to HomeActivity, so any other host activity throws ClassCastException here.
     */
    private final void clearToolbarSubtitle() {
        ((MaterialToolbar) ((HomeActivity) requireActivity()).findViewById(ResourceIds.viewToolbar)).setSubtitle("");
    }

    private final void trackCaptionShown() {
        getAnalytics().sendEvent(new TrackingEvent("notification_item_added_caption_shown", "bucket_list", null, 4, null));
    }

    private final void trackAddCaptionTapped() {
        getAnalytics().sendEvent(new TrackingEvent("add_caption_tapped", "bucket_list", null, 4, null));
    }

    /**
     * Unregisters the same two lazily built receivers from the given context.
     */
    private final void unregisterListeners(Context context) {
        getReceiverRegistrar().unregister(context);
        getSharingRegistrar().unregister(context);
    }

    /**
     * Unsorted buckets open their own screen, while every other type opens the bucket detail
     * screen by local id.
     */
    private final void openBucket(BucketItem bucket) {
        if (l_2.b(bucket.getType(), BucketType.Unsorted.INSTANCE)) {
            d_2.a(this).Q(GarveVelNavigation.Companion.unsorted$default(GarveVelNavigation.Companion, false, 1, null));
        } else {
            d_2.a(this).Q(GarveVelNavigation.Companion.bucketDetail$default(GarveVelNavigation.Companion, bucket.getLocalId(), false, false, false, false, false, 62, null));
        }
    }

    /**
     * Each getter casts the value built by its provider, and the cast type matches the class that
     * provider passes in.
     */
    private final BucketViewModel getBucketEventsViewModel() {
        return (BucketViewModel) this.bucketEventsViewModel.getValue();
    }

    private final ContentViewModel getBucketDetailViewModel() {
        return (ContentViewModel) this.bucketDetailViewModel.getValue();
    }

    private final SessionViewModel getBucketListViewModel() {
        return (SessionViewModel) this.bucketListViewModel.getValue();
    }

    private final BucketsViewModel getBucketsViewModel() {
        return (BucketsViewModel) this.bucketsViewModel.getValue();
    }

    private final EventSender getAnalytics() {
        return (EventSender) this.analytics.getValue();
    }

    private final picker.ContentViewModel getContentPickerViewModel() {
        return (picker.ContentViewModel) this.contentPickerViewModel.getValue();
    }

    private final BucketRefreshingReceiver getReceiverRegistrar() {
        return (BucketRefreshingReceiver) this.receiverRegistrar.getValue();
    }

    private final UploadResultReceiver getSharingRegistrar() {
        return (UploadResultReceiver) this.sharingRegistrar.getValue();
    }

    private final GarveVelViewModel getStorageViewModel() {
        return (GarveVelViewModel) this.storageViewModel.getValue();
    }

    private final StorageInfoViewModel getPickerViewModel() {
        return (StorageInfoViewModel) this.pickerViewModel.getValue();
    }

    @Override
    public void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        clearToolbarSubtitle();
        setupRecyclerView();
        setupSwipeRefresh();
        observeBucketList();
        observeContentPicked();
        observeEvents();
        observeResults();
        observeViewState();
        retry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share sheet was closed without sharing
        if (requestCode == 9001 && resultCode == 0) {
            getAnalytics().sendEvent(new TrackingEvent("bucket_sharesheet_cancelled", "bucket_list", null, 4, null));
        }
    }

    @Override
    public void G0(Bundle savedInstanceState) {
        super.G0(savedInstanceState);
        P1(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        l_2.f(menu, "menu");
        l_2.f(inflater, "inflater");
        // Supplies the action_search item that Y0 looks up and U0 handles.
        inflater.inflate(R.menu.menu_fragment_buckets, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l_2.f(inflater, "inflater");
        // Passes false for attaching, so the inflated layout is returned and attached by the
        // fragment machinery instead of being added to the container here.
        return inflater.inflate(R.layout.fragment_buckets, container, false);
    }

    @Override
    public void N0() {
        super.N0();
        // Clears cached views, so later lookups go back to the view returned by l0().
        clearViewCache();
    }

    @Override
    public boolean U0(MenuItem item) {
        l_2.f(item, "item");
        // Search is the only item handled here, and the result of super is returned in every case.
        if (item.getItemId() == R.id.action_search) {
            openSearch();
        }
        return super.U0(item);
    }

    @Override
    public void Y0(Menu menu) {
        l_2.f(menu, "menu");
        MenuItem searchItem = menu.findItem(R.id.action_search);
        BucketsListAdapter bucketsListAdapter = this.bucketsAdapter;
        if (bucketsListAdapter == null) {
            l_2.v("adapter");
            bucketsListAdapter = null;
        }
        // Search is enabled only while the adapter reports preview items, for example when the
        // list holds buckets with previews.
        searchItem.setEnabled(bucketsListAdapter.hasPreviewItems());
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void d1() {
        super.d1();
        Context context = requireContext();
        l_2.e(context, "requireContext()");
        // Starts listening for refresh broadcasts, which lead to refreshIfIdle.
        registerListeners(context);
    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // A view that is missing, either because l0() is null or because the id is not found, is
        // not cached. A later call tries the lookup again.
        View rootView = l0();
        if (rootView == null) {
            return null;
        }
        View foundView = rootView.findViewById(id);
        if (foundView == null) {
            return null;
        }
        // The first successful lookup is stored, so later calls with the same id skip
        // findViewById.
        map.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    @Override
    public void e1() {
        super.e1();
        // Stops the ongoing bucket sync before the receivers are removed.
        getBucketsViewModel().cancelSyncBucketsJob();
        Context context = requireContext();
        l_2.e(context, "requireContext()");
        unregisterListeners(context);
    }

    @Override
    public void onItemNameClicked(String bucketLocalId) {
        l_2.f(bucketLocalId, "bucketLocalId");
        getAnalytics().sendEvent(new TrackingEvent("bucket_share_button_tapped", "bucket_list", null, 4, null));
        d_2.a(this).Q(GarveVelNavigation.Companion.bucketDetail$default(GarveVelNavigation.Companion, bucketLocalId, false, false, false, true, false, 46, null));
    }

    @Override
    public void onBucketItemClicked(BucketItem bucket) {
        l_2.f(bucket, "bucket");
        // Collaborative buckets are flagged through the instanceof check, and all other flags stay
        // off.
        d_2.a(this).Q(GarveVelNavigation.Companion.bucketDetail$default(GarveVelNavigation.Companion, bucket.getLocalId(), bucket instanceof BucketCollaborative, false, false, false, false, 60, null));
    }

    @Override
    public void retry() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ResourceIds.viewBucketsSwipeRefresh);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        getBucketsViewModel().fetchLocalBucketsPreviews();
        getBucketsViewModel().syncSyncedBucketsWithRemoteData();
    }

    @Override
    public void refresh() {
        onAddRequested();
    }

    @Override
    public void onStorageExceededUpgradeClicked() {
        d_2.a(this).Q(GarveVelNavigation.Companion.sales("bucket_list"));
    }

    /**
     * Maps each BucketContentState to UI. Any state outside the four checked below is ignored.
     */
    private final class ViewStateObserver extends m_2 implements zg.l_2 {
        public ViewStateObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((BucketContentState) obj);
            return s_2.a;
        }

        public final void handle(BucketContentState it) {
            l_2.f(it, "it");
            // Loading carries a flag, so this branch can both start and stop the spinner.
            if (it instanceof BucketContentState.Loading) {
                ((SwipeRefreshLayout) BucketsFragment.this.findViewCached(ResourceIds.viewBucketsSwipeRefresh)).setRefreshing(((BucketContentState.Loading) it).getValue());
                return;
            }
            if (it instanceof BucketContentState.Saved) {
                BucketsFragment bucketsFragment = BucketsFragment.this;
                BucketContentState.Saved saved = (BucketContentState.Saved) it;
                // Saved carries the target bucket and the added contents, which drive the refresh
                // and the snackbar.
                bucketsFragment.onItemsAdded(saved.getBucket(), saved.getContents());
                return;
            }
            if (it instanceof BucketContentState.Error) {
                final class RetryAction extends m_2 implements zg.a_2 {
                    RetryAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeRetry();
                        return s_2.a;
                    }

                    public final void invokeRetry() {
                        ((BucketContentState.Error) it).getRetryAction().invoke();
                    }
                }
                BucketsFragment.this.showErrorDialog(new RetryAction());
                return;
            }
            // Reset shows the no-internet alert and has no retry action.
            if (it instanceof BucketContentState.Reset) {
                ErrorDialogs errorDialogs = ErrorDialogs.INSTANCE;
                Context context = BucketsFragment.this.requireContext();
                l_2.e(context, "requireContext()");
                errorDialogs.showNoInternetAlert(context);
            }
        }
    }

    /**
     * Reacts only when a bucket was just created with content already picked, and syncs that
     * content into it. Other bucket states do nothing here.
     */
    private final class BucketEventObserver extends m_2 implements zg.l_2 {
        public BucketEventObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((BucketState) obj);
            return s_2.a;
        }

        public final void handle(BucketState it) {
            l_2.f(it, "it");
            if (it instanceof BucketState.CreatedWithContentPicked) {
                ContentViewModel bucketDetailViewModel = BucketsFragment.this.getBucketDetailViewModel();
                BucketState.CreatedWithContentPicked created = (BucketState.CreatedWithContentPicked) it;
                bucketDetailViewModel.onContentPickedToBucketAndSync(created.getContentPicked(), created.getBucket());
            }
        }
    }

    /**
     * Builds StorageInfoViewModel through li.a_2.a for this fragment, with null qualifier and null
     * parameters.
     */
    private final class PickerViewModelProvider extends m_2 implements zg.a_2 {
        public PickerViewModelProvider() {
            super(0);
        }

        @Override
        public final ViewModel invoke() {
            Fragment fragment = BucketsFragment.this;
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return li.a_2.a(fragment, qualifier, ah.s_2.b(StorageInfoViewModel.class), parameters);
        }
    }

    private final class BucketEventsViewModelProvider extends m_2 implements zg.a_2 {
        public BucketEventsViewModelProvider() {
            super(0);
        }

        @Override
        public final ViewModel invoke() {
            Fragment fragment = BucketsFragment.this;
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return li.a_2.a(fragment, qualifier, ah.s_2.b(BucketViewModel.class), parameters);
        }
    }

    private final class StorageViewModelProvider extends m_2 implements zg.a_2 {
        public StorageViewModelProvider() {
            super(0);
        }

        @Override
        public final ViewModel invoke() {
            Fragment fragment = BucketsFragment.this;
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return li.a_2.a(fragment, qualifier, ah.s_2.b(GarveVelViewModel.class), parameters);
        }
    }

    /**
     * Consumes a selection event only once. The isHandled check and getContentIfNotHandled keep a
     * re-delivered event from adding the same content a second time.
     */
    private final class SelectionObserver extends m_2 implements zg.l_2 {
        public SelectionObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Event) obj);
            return s_2.a;
        }

        public final void handle(Event<? extends app.bucket.state.GarveVelAction> it) {
            l_2.f(it, "it");
            if (!it.isHandled()) {
                app.bucket.state.GarveVelAction selection = it.getContentIfNotHandled();
                // Only BucketSelected leads anywhere, and it hands the chosen bucket to
                // addPickedContent.
                if (selection instanceof app.bucket.state.GarveVelAction.BucketSelected) {
                    addPickedContent(((app.bucket.state.GarveVelAction.BucketSelected) selection).getBucket());
                }
            }
        }
    }

    /**
     * Builds the receiver whose callback ignores the string it gets and refreshes the list when
     * idle.
     */
    private final class ReceiverProvider extends m_2 implements zg.a_2 {
        public ReceiverProvider() {
            super(0);
        }

        @Override
        public final BucketRefreshingReceiver invoke() {
            final class RefreshCallback extends m_2 implements zg.l_2 {
                RefreshCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    handle((String) obj);
                    return s_2.a;
                }

                public final void handle(String it) {
                    l_2.f(it, "it");
                    BucketsFragment.this.refreshIfIdle();
                }
            }
            return new BucketRefreshingReceiver(new RefreshCallback());
        }
    }

    /**
     * Unlike the providers that call li.a_2.a, this one and the next two pass the fragment as an
     * f0_2 to li.b_2.a.
     */
    private final class BucketDetailViewModelProvider extends m_2 implements zg.a_2 {
        public BucketDetailViewModelProvider() {
            super(0);
        }

        @Override
        public final ViewModel invoke() {
            f0_2 owner = BucketsFragment.this;
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return li.b_2.a(owner, qualifier, ah.s_2.b(ContentViewModel.class), parameters);
        }
    }

    /**
     * Holds the list from the emission that armed it and changes that list in place before showing
     * it again.
     */
    private final class StorageExceededHandler extends m_2 implements zg.l_2 {
        private final List<ListItemModel> buckets;

        public StorageExceededHandler(List<ListItemModel> buckets) {
            super(1);
            this.buckets = buckets;
        }

        @Override
        public Object invoke(Object obj) {
            handle((CloudCacheState) obj);
            return s_2.a;
        }

        // Inserts the storage-exceeded entry once, unless the list shows an empty state
        public final void handle(CloudCacheState it) {
            l_2.f(it, "it");
            // Acts only when cached storage info has been fetched and reports that storage is
            // exceeded. All other cache states leave the list as it is.
            if (it instanceof CloudCacheState.CacheFetched && CloudStorageKt.isStorageExceeded(((CloudCacheState.CacheFetched) it).getCloudStorage())) {
                Collection<ListItemModel> exceededItems = new ArrayList<>();
                for (ListItemModel model : buckets) {
                    if (model instanceof StorageExceededModel) {
                        exceededItems.add(model);
                    }
                }
                // If the list already holds a StorageExceededModel, nothing is inserted, which
                // keeps a second cache result from adding a duplicate row.
                if (exceededItems.isEmpty()) {
                    Collection<ListItemModel> emptyStateItems = new ArrayList<>();
                    for (ListItemModel model : buckets) {
                        if (model instanceof EmptyStateModel) {
                            emptyStateItems.add(model);
                        }
                    }
                    // A list that shows an empty state never gets the exceeded row.
                    if (emptyStateItems.isEmpty()) {
                        // Inserts at index 1, just after the first row. For example, [A, B]
                        // becomes [A, exceeded, B], and then the new list is shown.
                        buckets.add(1, StorageExceededModel.INSTANCE);
                        BucketsFragment.this.showBuckets(buckets);
                    }
                }
            }
        }
    }

    /**
     * Each emitted list of row models is shown first and only then checked for storage, so the
     * list is visible before any exceeded row appears.
     */
    private final class BucketListObserver extends m_2 implements zg.l_2 {
        public BucketListObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return s_2.a;
        }

        public final void invoke(List<ListItemModel> it) {
            l_2.f(it, "it");
            BucketsFragment.this.showBuckets(it);
            // This runs on every bucket list emission. Each call replaces the previous
            // StorageExceededHandler tied to the view lifecycle with one holding this list.
            BucketsFragment.this.observePickerResults(it);
        }
    }

    /**
     * Resolves the EventSender through fi.a_2.a for this fragment, with null qualifier and null
     * parameters.
     */
    private final class AnalyticsProvider extends m_2 implements zg.a_2 {
        public AnalyticsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return fi.a_2.a(BucketsFragment.this).g(ah.s_2.b(EventSender.class), qualifier, parameters);
        }
    }

    /**
     * Turns a new content pick into navigation to the bucket chooser.
     */
    private final class ContentPickedObserver extends m_2 implements zg.l_2 {
        public ContentPickedObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Event) obj);
            return s_2.a;
        }

        public final void handle(Event<? extends ContentPick> contentPicked) {
            l_2.f(contentPicked, "contentPicked");
            if (contentPicked.isHandled()) {
                return;
            }
            // The returned pick is discarded. The call is kept for its effect on the event, and
            // addPickedContent reads the pick later with peekContent.
            contentPicked.getContentIfNotHandled();
            BucketsFragment.this.openContentPicker();
        }
    }

    private final class ContentPickerViewModelProvider extends m_2 implements zg.a_2 {
        public ContentPickerViewModelProvider() {
            super(0);
        }

        @Override
        public final ViewModel invoke() {
            Fragment fragment = BucketsFragment.this;
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return li.a_2.a(fragment, qualifier, ah.s_2.b(picker.ContentViewModel.class), parameters);
        }
    }

    /**
     * Builds the upload-result receiver. Its two-argument callback ignores both strings and
     * refreshes the list when idle.
     */
    private final class SharingReceiverProvider extends m_2 implements zg.a_2 {
        public SharingReceiverProvider() {
            super(0);
        }

        @Override
        public final UploadResultReceiver invoke() {
            final class PairRefreshCallback extends m_2 implements zg.p_2 {
                PairRefreshCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((String) obj, (String) obj2);
                    return s_2.a;
                }

                public final void invoke(String unusedFirst, String unusedSecond) {
                    l_2.f(unusedFirst, "$noName_0");
                    l_2.f(unusedSecond, "$noName_1");
                    BucketsFragment.this.refreshIfIdle();
                }
            }
            return new UploadResultReceiver(new PairRefreshCallback());
        }
    }

    private final class BucketsViewModelProvider extends m_2 implements zg.a_2 {
        public BucketsViewModelProvider() {
            super(0);
        }

        @Override
        public final ViewModel invoke() {
            f0_2 owner = BucketsFragment.this;
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return li.b_2.a(owner, qualifier, ah.s_2.b(BucketsViewModel.class), parameters);
        }
    }

    private final class BucketListViewModelProvider extends m_2 implements zg.a_2 {
        public BucketListViewModelProvider() {
            super(0);
        }

        @Override
        public final ViewModel invoke() {
            f0_2 owner = BucketsFragment.this;
            yi.a_2 qualifier = null;
            zg.a_2 parameters = null;
            return li.b_2.a(owner, qualifier, ah.s_2.b(SessionViewModel.class), parameters);
        }
    }

    /**
     * Has no members beyond its constructors. The public one takes an ah.g_2 argument that it
     * ignores and defers to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }
    }
}
