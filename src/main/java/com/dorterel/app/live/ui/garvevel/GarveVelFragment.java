/*
 * Shows a bottom-sheet list of buckets and applies the picker action from the navigation arguments
 * to the bucket the user taps. Services, view models and argument-derived values are all lazies
 * built in the constructor, so nothing is resolved until first read. After the view is created,
 * two streams are observed: the bucket list state from GarveVelViewModel fills the adapter, and
 * the bucket state from BucketViewModel handles creation results. Tapping a bucket that has a
 * local id selects it at once; tapping one without a local id creates it first, and a later
 * Created state leads back into selectBucket. Views are found through an id-keyed cache that is
 * emptied when the view is destroyed.
 */
package com.dorterel.app.live.ui.garvevel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.AppPreferences;
import app.bucket.results.BucketResultAdapter;
import app.bucket.results.BucketResultsViewModel;
import app.bucket.state.BucketListState;
import app.bucket.state.BucketState;
import app.bucket.state.ContentPick;
import app.bucket2.BucketViewModel;
import app.garvevel.args.GarveVelFragmentArgs;
import app.garvevel.args.GarveVelFragmentDirections;
import app.garvevel.args.GarveVelViewModel;
import app.resources.ResourceIds;
import app.snackbar.ActionSnackbarBuilder;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;
import app.ui.Event;
import app.ui.LiveDataObserveKt;
import app.ui.RecyclerViewExtKt;
import app.ui.WindowHeights;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.common.BucketListItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.share.ShareActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import picker.ContentViewModel;

public final class GarveVelFragment extends com.google.android.material.bottomsheet.b_2 {
    /**
     * Each delegate is built in the constructor but resolves only on the first getValue through
     * its private getter.
     */
    private final Lazy analyticsTracker$delegate;
    private final Lazy bucketAdapter$delegate;
    private final Lazy garveVelViewModel$delegate;
    private final Lazy bucketService$delegate;
    private final Lazy contentViewModel$delegate;
    private final Lazy isSearchEnabled$delegate;
    private final NavArgsLazy navArgs$delegate;
    private final Lazy pickerAction$delegate;
    private final Lazy searchQuery$delegate;
    private final Lazy selectionViewModel$delegate;
    private final Lazy shareStateViewModel$delegate;
    private final Lazy titleRes$delegate;

    /**
     * Maps view ids to views for findViewByIdCached. It is cleared in onDestroyView so that views
     * from a destroyed hierarchy are not returned after the view is recreated.
     */
    public Map<Integer, View> viewCache;

    public GarveVelFragment() {
        LazyThreadSafetyMode lazyThreadSafetyMode;
        // The Koin services use synchronized lazies. The view-model lazies below use NONE, which
        // has no locking and relies on the first access coming from one thread, as the fragment
        // lifecycle callbacks do.
        lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.analyticsTracker$delegate = LazyKt.lazy(lazyThreadSafetyMode, new GarveVelAnalyticsProvider(this, null, null));
        this.bucketService$delegate = LazyKt.lazy(lazyThreadSafetyMode, new BucketServiceProvider(this, null, null));
        LazyThreadSafetyMode unsynchronizedMode = LazyThreadSafetyMode.NONE;
        this.garveVelViewModel$delegate = LazyKt.lazy(unsynchronizedMode, new GarveVelViewModelProvider(this, null, null));
        this.contentViewModel$delegate = LazyKt.lazy(unsynchronizedMode, new ContentViewModelProvider(this, null, null));
        this.selectionViewModel$delegate = LazyKt.lazy(unsynchronizedMode, new SelectionViewModelProvider(this, null, null));
        this.shareStateViewModel$delegate = LazyKt.lazy(unsynchronizedMode, new ShareStateViewModelProvider(this, null, null));
        // Arguments are read on first access. GarveVelNavArgsProvider throws if the fragment
        // has none.
        this.navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GarveVelFragmentArgs.class), new GarveVelNavArgsProvider(this));
        // These argument-derived values each read navArgs on first access, and the lazy default
        // mode is synchronized.
        this.isSearchEnabled$delegate = LazyKt.lazy(() -> isSearchEnabled_delegate$lambda$0(this));
        this.searchQuery$delegate = LazyKt.lazy(() -> searchQuery_delegate$lambda$1(this));
        this.titleRes$delegate = LazyKt.lazy(() -> titleRes_delegate$lambda$2(this));
        this.pickerAction$delegate = LazyKt.lazy(() -> pickerAction_delegate$lambda$3(this));
        this.bucketAdapter$delegate = LazyKt.lazy(() -> bucketAdapter_delegate$lambda$5(this));
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Creates a bucket with the given name and attaches the content from the share state's current
     * event. An event that is already handled is still read with peekContent, so a pick consumed
     * elsewhere is reused. Only a missing event or null content falls back to createBucket with an
     * empty second argument.
     */
    private final void addContentToBucket(String str) {
        ContentPick contentPick;
        Event event = (Event) getShareStateViewModel().getContentEvent().getValue();
        if (event == null) {
            contentPick = null;
        } else {
            contentPick = (ContentPick) (event.isHandled() ? event.peekContent() : event.getContentIfNotHandled());
        }
        if (contentPick != null) {
            getContentViewModel().createBucketWithContentPicked(str, contentPick);
        } else {
            getContentViewModel().createBucket(str, "");
        }
    }

    /**
     * Used for the move and duplicate actions. When the share state holds bucket contents, MOVE
     * requests a move and any other action a duplicate. When the value is null, it only creates
     * the named bucket.
     */
    private final void moveOrDuplicateContentToBucket(String str) {
        List<ContentItem> list = (List) getShareStateViewModel().getBucketContents().getValue();
        if (list != null) {
            if (getPickerAction() == GarveVelAction.MOVE_CONTENT_TO_BUCKET) {
                getContentViewModel().createBucketWithContentToMove(str, list);
            } else {
                getContentViewModel().createBucketWithContentToDuplicate(str, list);
            }
        } else {
            getContentViewModel().createBucket(str, "");
        }
    }

    private final GarveVelViewModel getGarveVelViewModel() {
        return (GarveVelViewModel) this.garveVelViewModel$delegate.getValue();
    }

    private final BucketViewModel getContentViewModel() {
        return (BucketViewModel) this.contentViewModel$delegate.getValue();
    }

    /**
     * Opens the create-new-bucket dialog and passes the current picker action as its navigation
     * argument.
     */
    private final void launchCreateBucket() {
        FragmentKt.findNavController(this).navigate(GarveVelFragmentDirections.Companion.actionOpenCreateNewBucketDialog(getPickerAction()));
    }

    /**
     * Sends the tracking event before navigating to bucket search. The navigation gets true, the
     * action's enum name and the trimmed value from getSearchQuery.
     */
    private final void launchSearch() {
        trackSearchTapped();
        FragmentKt.findNavController(this).navigate(GarveVelFragmentDirections.Companion.actionOpenBucketSearch(true,
                getPickerAction().name(), getSearchQuery()));
    }

    /**
     * Handles SuggestedBucketsLoaded: it disables the search icon and replaces the adapter's items
     * with the suggested buckets.
     */
    private final void onBucketCreated(BucketListState.SuggestedBucketsLoaded suggestedBucketsLoaded) {
        ((ImageView) findViewByIdCached(ResourceIds.viewGarveVelSearch)).setEnabled(false);
        getBucketAdapter().setItems(suggestedBucketsLoaded.getSuggestedBuckets());
    }

    private final void showBucketList(List<BucketListItem> list) {
        // An empty loaded list is never shown and the adapter keeps its current items. Instead,
        // the resource names are converted by pg.g_2.x and published to the view model.
        if (list.isEmpty()) {
            // get the suggested names from R.array.suggested_boards
            String[] stringArray = getResources().getStringArray(R.array.suggested_boards);
            getGarveVelViewModel().publishBucketNames(pg.g_2.x(stringArray));
        } else {
            getBucketAdapter().setItems(list);
        }
    }

    /**
     * Takes a string resource id and shows it on the picker's coordinator layout with the dismiss
     * label. requireContext throws if the fragment is not attached.
     */
    private final void showSnackbar(int i10) {
        Context requireContext = requireContext();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewByIdCached(ResourceIds.viewGarveVelCoordinator);
        String string = getString(i10);
        String string2 = getString(R.string.snackbar_dismiss_action);
        new ActionSnackbarBuilder(requireContext, coordinatorLayout, string, string2, 0, 16, null).build().show();
    }

    private static boolean isSearchEnabled_delegate$lambda$0(GarveVelFragment garveVelFragment) {
        // Search is switched on by the includeUnsorted argument, not by a flag of its own.
        return garveVelFragment.getNavArgs().getIncludeUnsorted();
    }

    private static BucketResultAdapter bucketAdapter_delegate$lambda$5(GarveVelFragment garveVelFragment) {
        // Built on first use with the logged-in user's public id. This is the only read of the
        // AppPreferences lazy in the class.
        return new BucketResultAdapter(garveVelFragment.getBucketService().getLoginUserInfo().getPublicId());
    }

    private final ContentViewModel getShareStateViewModel() {
        return (ContentViewModel) this.shareStateViewModel$delegate.getValue();
    }

    private final String getSearchQuery() {
        return (String) this.searchQuery$delegate.getValue();
    }

    private final BucketResultsViewModel getSelectionViewModel() {
        return (BucketResultsViewModel) this.selectionViewModel$delegate.getValue();
    }

    private final int getTitleResId() {
        return ((Number) this.titleRes$delegate.getValue()).intValue();
    }

    private final GarveVelFragmentArgs getNavArgs() {
        return (GarveVelFragmentArgs) this.navArgs$delegate.getValue();
    }

    private final boolean isSearchEnabled() {
        return ((Boolean) this.isSearchEnabled$delegate.getValue()).booleanValue();
    }

    private final AppPreferences getBucketService() {
        return (AppPreferences) this.bucketService$delegate.getValue();
    }

    private static String searchQuery_delegate$lambda$1(GarveVelFragment garveVelFragment) {
        // The query is the excludingBucketId argument with surrounding whitespace removed, so "
        // abc " becomes "abc". The load choice in A0 treats an empty result as no exclusion.
        return StringsKt.trim(garveVelFragment.getNavArgs().getExcludingBucketId()).toString();
    }

    private static int titleRes_delegate$lambda$2(GarveVelFragment garveVelFragment) {
        // A string resource id from the arguments, which onViewCreated sets on the title view.
        return garveVelFragment.getNavArgs().getGarveVelLabel();
    }

    private static GarveVelAction pickerAction_delegate$lambda$3(GarveVelFragment garveVelFragment) {
        return garveVelFragment.getNavArgs().getGarveVelAction();
    }

    private final GarveVelAction getPickerAction() {
        return (GarveVelAction) this.pickerAction$delegate.getValue();
    }

    private final BucketResultAdapter getBucketAdapter() {
        return (BucketResultAdapter) this.bucketAdapter$delegate.getValue();
    }

    private final EventSender getAnalyticsTracker() {
        return (EventSender) this.analyticsTracker$delegate.getValue();
    }

    /**
     * getViewLifecycleOwner throws when the fragment has no view, so this must be called from
     * onViewCreated or later.
     */
    private final void observeContentState() {
        LiveData<BucketState> state = getContentViewModel().getState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LiveDataObserveKt.observeNonNull(state, viewLifecycleOwner, new Function1<BucketState, Unit>() {
            @Override
            public Unit invoke(BucketState bucketState) {
                invoke2(bucketState);
                return Unit.INSTANCE;
            }

            public final void invoke2(BucketState it) {
                // Loading toggles the loading view. Created selects the new bucket, which
                // completes a tap on a bucket that had no local id. The three content-carrying
                // creations call e2 directly without selectBucket. Finished shows the
                // cannot-create error.
                if (it instanceof BucketState.Loading) {
                    GarveVelFragment.this.setEmptyStateVisible(((BucketState.Loading) it).getLoading());
                } else if (it instanceof BucketState.Created) {
                    GarveVelFragment.this.selectBucket(((BucketState.Created) it).getBucket());
                } else if (it instanceof BucketState.CreatedWithContentPicked) {
                    GarveVelFragment.this.e2();
                } else if (it instanceof BucketState.CreatedWithContentToMove) {
                    GarveVelFragment.this.e2();
                } else if (it instanceof BucketState.CreatedWithContentToDuplicate) {
                    GarveVelFragment.this.e2();
                } else if (it instanceof BucketState.Finished) {
                    GarveVelFragment.this.showSnackbar(R.string.error_cannot_create_bucket);
                }
            }
        });
    }

    /**
     * Loaded lists go through showBucketList and SuggestedBucketsLoaded through onBucketCreated.
     * Loading toggles the same loading view that the content observer uses.
     */
    private final void observeBuckets() {
        LiveData<BucketListState> bucketsStateLiveData = getGarveVelViewModel().getBucketsStateLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LiveDataObserveKt.observeNonNull(bucketsStateLiveData, viewLifecycleOwner, new Function1<BucketListState, Unit>() {
            @Override
            public Unit invoke(BucketListState bucketListState) {
                invoke2(bucketListState);
                return Unit.INSTANCE;
            }

            public final void invoke2(BucketListState it) {
                if (it instanceof BucketListState.Loading) {
                    GarveVelFragment.this.setEmptyStateVisible(((BucketListState.Loading) it).getValue());
                } else if (it instanceof BucketListState.Loaded) {
                    GarveVelFragment.this.showBucketList(((BucketListState.Loaded) it).getBuckets());
                } else if (it instanceof BucketListState.SuggestedBucketsLoaded) {
                    GarveVelFragment.this.onBucketCreated((BucketListState.SuggestedBucketsLoaded) it);
                }
            }
        });
    }

    /**
     * A disabled item only shows the view-only snackbar. An enabled item that has a local id is
     * selected at once.
     */
    private final void handleBucketClick(BucketListItem bucketListItem) {
        if (bucketListItem.isEnabled()) {
            // A bucket without a local id does not exist yet, so it is created by name first
            if (StringsKt.isBlank(bucketListItem.getBucket().getLocalId())) {
                String name = bucketListItem.getBucket().getName();
                GarveVelAction pickerAction = getPickerAction();
                // ADD goes to addContentToBucket, and MOVE or DUPLICATE goes to
                // moveOrDuplicateContentToBucket.
                if (pickerAction != GarveVelAction.ADD_CONTENT_TO_BUCKET) {
                    if (pickerAction == GarveVelAction.MOVE_CONTENT_TO_BUCKET || pickerAction == GarveVelAction.DUPLICATE_CONTENT_TO_BUCKET) {
                        moveOrDuplicateContentToBucket(name);
                        return;
                    }
                    return;
                }
                addContentToBucket(name);
                return;
            }
            selectBucket(bucketListItem.getBucket());
            return;
        }
        showSnackbar(R.string.view_only_board);
    }

    /**
     * Reached from a tap on an existing bucket and from the Created state. It sends the bucket to
     * a different GarveVelViewModel call for each action and then calls e2. A null action would
     * throw NullPointerException at the switch.
     */
    private final void selectBucket(BucketItem bucketItem) {
        GarveVelAction pickerAction = getPickerAction();
        switch (pickerAction) {
            case ADD_CONTENT_TO_BUCKET:
                getGarveVelViewModel().onBucketSelected(bucketItem);
                break;
            case MOVE_CONTENT_TO_BUCKET:
                getGarveVelViewModel().onBucketInfo(bucketItem);
                break;
            case DUPLICATE_CONTENT_TO_BUCKET:
                getGarveVelViewModel().onBucketRemoved(bucketItem);
                break;
        }
        e2();
    }

    private static final void onCreateBucketClicked$lambda$10(GarveVelFragment garveVelFragment, View view) {
        garveVelFragment.launchCreateBucket();
    }

    /**
     * The list is a third of the activity height, truncated to an int: a height of 2000 px gives
     * 666.
     */
    private final int computeListHeight() {
        WindowHeights windowHeights = WindowHeights.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        return (int) (windowHeights.activityHeight(requireActivity) * 0.3333333333333333d);
    }

    private final void setupSearchIcon() {
        ((ImageView) findViewByIdCached(ResourceIds.viewGarveVelSearch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GarveVelFragment.setupSearchIcon$lambda$11(GarveVelFragment.this, view);
            }
        });
    }

    /**
     * Enables the selection view model before navigating to search.
     */
    private static final void setupSearchIcon$lambda$11(GarveVelFragment garveVelFragment, View view) {
        garveVelFragment.getSelectionViewModel().enable();
        garveVelFragment.launchSearch();
    }

    /**
     * Sets the recycler's height before attaching a linear layout manager and the lazily built
     * adapter. Item clicks are routed to handleBucketClick.
     */
    private final void setupRecycler() {
        int recyclerId = ResourceIds.viewGarveVelRecycler;
        ViewGroup.LayoutParams layoutParams = ((RecyclerView) findViewByIdCached(recyclerId)).getLayoutParams();
        layoutParams.height = computeListHeight();
        ((RecyclerView) findViewByIdCached(recyclerId)).setLayoutParams(layoutParams);
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(recyclerId);
        RecyclerViewExtKt.linearLayout$default(recyclerView, 0, false, 3, null);
        ((RecyclerView) findViewByIdCached(recyclerId)).setAdapter(getBucketAdapter());
        getBucketAdapter().setItemClickCallback(new Function1<BucketListItem, Unit>() {
            @Override
            public Unit invoke(BucketListItem bucketListItem) {
                invoke2(bucketListItem);
                return Unit.INSTANCE;
            }

            public final void invoke2(BucketListItem it) {
                GarveVelFragment.this.handleBucketClick(it);
            }
        });
    }

    private final void setEmptyStateVisible(boolean z10) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden loading view also takes no space in
        // the layout.
        int i10 = z10 ? 0 : 8;
        findViewByIdCached(ResourceIds.viewGarveVelLoading).setVisibility(i10);
    }

    private final void trackSearchTapped() {
        String str;
        // The event's source separates use from the share extension from the regular picker by the
        // type of the hosting activity.
        if (requireActivity() instanceof ShareActivity) {
            str = "share_extension";
        } else {
            str = "bucket_picker";
        }
        getAnalyticsTracker().send(new TrackingEvent("search_icon_tapped", str, null, 4, null));
    }

    @Override
    public void A0(Bundle bundle) {
        // Picks the first bucket load from the arguments. With search enabled and a non-empty
        // trimmed id, it loads buckets without that id. With search enabled and an empty id, it
        // refreshes. Otherwise it reloads.
        super.A0(bundle);
        GarveVelViewModel garveVelViewModel = getGarveVelViewModel();
        if (isSearchEnabled()) {
            if (getSearchQuery().length() > 0) {
                garveVelViewModel.loadAvailableBucketsWithout(getSearchQuery());
            } else {
                garveVelViewModel.refreshBuckets();
            }
        } else {
            garveVelViewModel.reloadBuckets();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_bucket_picker, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super so that the next view hierarchy starts empty.
        clearViewCache();
    }

    /**
     * The inflated layout already exists here, so findViewByIdCached can resolve every view this
     * method and its helpers use.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((MaterialTextView) findViewByIdCached(ResourceIds.viewGarveVelTitle)).setText(getTitleResId());
        setupRecycler();
        observeBuckets();
        observeContentState();
        ((MaterialTextView) findViewByIdCached(ResourceIds.viewGarveVelCreate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                GarveVelFragment.onCreateBucketClicked$lambda$10(GarveVelFragment.this, view2);
            }
        });
        setupSearchIcon();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view in the fragment's view once and caches it by id
    public View findViewByIdCached(int i10) {
        // A miss returns null and is not cached, whether getView is null or the id is absent, so a
        // later call tries again.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i10));
        if (view == null) {
            View view2 = getView();
            view = view2 == null ? null : view2.findViewById(i10);
            if (view != null) {
                map.put(Integer.valueOf(i10), view);
            }
        }
        return view;
    }
}
