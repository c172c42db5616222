/*
 * A search screen for buckets. Queries typed into the toolbar search view are sent to
 * SearchBucketViewModel, and the state it emits either hides the progress view or fills the
 * results list. Tapping a result opens the bucket, or, when the nav args mark the screen as a
 * picker, applies the requested GarveVelAction through GarveVelViewModel and leaves. Collaborators
 * are resolved lazily through the factory classes, and views are looked up through a per-view
 * cache that N0 empties.
 */
package com.dorterel.app.live.ui.search;

import app.bucket.results.BucketResultAdapter;
import app.base.BaseFragment;
import app.ui.LiveDataObserveKt;
import app.ui.MenuItemExtKt;
import app.ui.RecyclerViewExtKt;
import app.ui.SearchViewExtensionsKt;
import app.garvevel.args.GarveVelViewModel;
import app.auth2.AppPreferences;
import search.SearchBucketArgs;
import search.SearchBucketFragmentDirections;
import app.search.SearchBucketViewModel;
import app.snackbar.ActionSnackbarBuilder;
import app.bucket.state.SearchState;
import app.content.StringHtmlKt;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.common.BucketListItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchBucketFragment extends BaseFragment {
    /**
     * Last submitted query, starting as an empty string. It fills the no-results message and is
     * written back to the view model before a bucket is opened.
     */
    private String currentQuery;
    private final Lazy bucketManager;
    private final Lazy resultsAdapter;
    private final Lazy searchViewModel;
    private final Lazy tracker;
    private final Lazy pickerViewModel;
    private final NavArgsLazy navArgs;
    /**
     * Maps view ids to views found under getView(). It is filled by findViewCached and emptied by
     * clearViewCache.
     */
    public Map<Integer, View> viewCache;

    private final BucketResultAdapter getResultsAdapter() {
        return (BucketResultAdapter)this.resultsAdapter.getValue();
    }

    private final GarveVelViewModel getPickerViewModel() {
        return (GarveVelViewModel)this.pickerViewModel.getValue();
    }

    private final SearchBucketArgs getNavArgs() {
        return (SearchBucketArgs)(this.navArgs.getValue());
    }

    private final AppPreferences getBucketManager() {
        return (AppPreferences)this.bucketManager.getValue();
    }

    private final SearchBucketViewModel getSearchViewModel() {
        return (SearchBucketViewModel)this.searchViewModel.getValue();
    }

    private final EventSender getTracker() {
        return (EventSender)this.tracker.getValue();
    }

    private final void observeSearchState() {
        // The observation is tied to the view lifecycle owner. SearchState values other than
        // Loading and FetchedFromSearch are ignored.
        LiveDataObserveKt.observeNonNull(this.getSearchViewModel().getSearchReceiveChannel(), this.getViewLifecycleOwner(), new Function1<SearchState, Unit>() {
            public Unit invoke(SearchState state) {
                if (state instanceof SearchState.Loading) {
                    SearchBucketFragment.this.applyLoading(((SearchState.Loading)state).getLoading());
                } else if (state instanceof SearchState.FetchedFromSearch) {
                    SearchBucketFragment.this.applyResults(((SearchState.FetchedFromSearch)state).getBuckets());
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The picker flag from the nav args decides the path: a picker applies an action to the item,
     * otherwise the bucket is opened.
     */
    private final void handleItemSelected(BucketListItem item) {
        if (this.getNavArgs().isPicker()) {
            this.handleEnabledItemSelected(item);
        } else {
            this.openBucket(item);
        }

    }

    /**
     * A disabled item only shows the view-only snackbar, with no navigation. For an enabled item
     * the back stack is popped after the switch, even when the action matches no case.
     */
    private final void handleEnabledItemSelected(BucketListItem item) {
        if (item.isEnabled()) {
            BucketItem bucket = item.getBucket();
            // valueOf throws IllegalArgumentException if the nav arg names no GarveVelAction
            // constant.
            GarveVelAction action = GarveVelAction.valueOf(this.getNavArgs().getActionName());
            switch (action) {
                case ADD_CONTENT_TO_BUCKET:
                    this.getPickerViewModel().addContentToBucket(bucket);
                    break;
                case MOVE_CONTENT_TO_BUCKET:
                    this.getPickerViewModel().moveContentToBucket(bucket);
                    break;
                case DUPLICATE_CONTENT_TO_BUCKET:
                    this.getPickerViewModel().duplicateContentToBucket(bucket);
                    break;
                default:
                    break;
            }
            FragmentKt.findNavController(this).popBackStack();
        } else {
            this.showViewOnlyMessage();
        }

    }

    private final void openBucket(BucketListItem item) {
        // The query is saved in the view model, and onCreateOptionsMenu puts getQuery() back into
        // the search view, so the typed text reappears when this screen is shown again.
        this.getSearchViewModel().setQuery(this.currentQuery);
        String bucketId = item.getBucket().getLocalId();
        // 54 is the mask of the arguments that keep their default values
        NavDirections navDirections = SearchBucketFragmentDirections.Companion.actionToBucket$default(SearchBucketFragmentDirections.Companion, bucketId, false, false, true, false, false, 54, null);
        FragmentKt.findNavController(this).navigate(navDirections);
    }

    private final void applyResults(List<? extends BucketItem> results) {
        // Selection elements are shown only outside picker mode. The nav args' filter text is
        // passed along so the view model can narrow the list.
        boolean showSelectionElements = !this.getNavArgs().isPicker();
        List<BucketListItem> buckets = this.getSearchViewModel().getFilteredBuckets(results, showSelectionElements, this.getNavArgs().getFilterText());
        this.getResultsAdapter().setItems(buckets);
        // The empty message follows the filtered list, not the raw results, so results that are
        // all filtered out still count as empty.
        this.showEmptyMessage(buckets.isEmpty());
    }

    // The progress view is hidden whatever the loading state.
    private final void applyLoading(boolean inProgress) {
        this.findViewCached(R.id.viewSearchProgress).setVisibility(View.GONE);
    }

    private final void showEmptyMessage(boolean isShown) {
        int visibility = isShown ? View.VISIBLE : View.GONE;
        Group viewBucketEmpty = (Group)this.findViewCached(R.id.viewBucketEmpty);
        viewBucketEmpty.setVisibility(visibility);
        // The text is rebuilt from currentQuery and parsed as HTML even when the group is hidden,
        // so it is ready whenever it is shown.
        String text = this.getString(R.string.bucket_search_no_results_message, this.currentQuery);
        Spanned spanned = StringHtmlKt.toSpanned(text);
        MaterialTextView viewBucketEmptyMessage = (MaterialTextView)this.findViewCached(R.id.viewBucketEmptyMessage);
        viewBucketEmptyMessage.setText(spanned);
    }

    private final void showViewOnlyMessage() {
        Context context = this.requireContext();
        // The snackbar is anchored to the coordinator view and uses the view-only text with a
        // dismiss action label.
        ActionSnackbarBuilder snackbarBuilder = new ActionSnackbarBuilder(context, (CoordinatorLayout)this.findViewCached(R.id.viewSearchBucketCoordinator), this.getString(R.string.view_only_board), this.getString(R.string.snackbar_dismiss_action), 0, 16, null);
        snackbarBuilder.build().show();
    }

    private final void trackSearchCancel() {
        // Event named "search_cancel_tapped" in the "search" category.
        TrackingEvent event = new TrackingEvent("search_cancel_tapped", "search", null, 4, null);
        this.getTracker().send(event);
    }

    public SearchBucketFragment() {
        super();
        // The tracker, preferences and search view model lazies are synchronized. The picker view
        // model lazy uses NONE, and the adapter lazy uses the default mode.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.tracker = LazyKt.lazy(mode, new TrackerFactory(this, null, null));
        // Arguments are parsed into SearchBucketArgs on first use. ArgumentsProvider throws if the
        // fragment has no arguments bundle.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SearchBucketArgs.class), new ArgumentsProvider(this));
        this.bucketManager = LazyKt.lazy(mode, new BucketManagerFactory(this, null, null));
        this.searchViewModel = LazyKt.lazy(mode, new SearchViewModelFactory(this, null, null));
        this.pickerViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PickerViewModelFactory(this, null, null));
        this.resultsAdapter = LazyKt.lazy((Function0)(new Function0() {
            public final BucketResultAdapter invoke() {
                // Building the adapter resolves AppPreferences and needs a logged-in user's public
                // id at first access.
                String userId = SearchBucketFragment.this.getBucketManager().getLoginUserInfo().getPublicId();
                return new BucketResultAdapter(userId);
            }
        }));
        this.currentQuery = "";
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void G0(Bundle savedInstanceState) {
        super.G0(savedInstanceState);
        this.P1(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_query_action);
        // The action view is expanded at once, so the screen opens with the search field showing.
        searchMenuItem.expandActionView();
        // The supplied callback pops the back stack, so this menu item's listener leaves the
        // screen. The first listener slot is passed as null and left to its default.
        MenuItemExtKt.setExpandCollapseListeners$default(searchMenuItem, null, new functions.Function1<MenuItem, Unit>() {
            public Unit invoke(MenuItem it) {
                FragmentKt.findNavController(SearchBucketFragment.this).popBackStack();
                return Unit.INSTANCE;
            }
        }, 1, null);
        View actionView = searchMenuItem.getActionView();
        SearchView searchView = (SearchView)actionView.findViewById(R.id.viewToolbarSearch);
        // Passing false restores the stored query text without submitting it.
        searchView.setQuery(this.getSearchViewModel().getQuery(), false);
        SearchViewExtensionsKt.setOnQuerySubmitListener(searchView, new Function1<String, Unit>() {
            public Unit invoke(String it) {
                // The query is stored before the search starts, so later empty messages and
                // openBucket use the submitted text.
                SearchBucketFragment.this.currentQuery = it;
                SearchBucketFragment.this.getSearchViewModel().search(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_bucket, container, false);
    }

    @Override
    public void L0() {
        super.L0();
        // In picker mode, close is emitted and cancel is tracked only when no action events are
        // pending, meaning nothing was picked. Outside picker mode, cancel is always tracked.
        if (this.getNavArgs().isPicker()) {
            if (this.getPickerViewModel().isActionEventsEmpty()) {
                this.getPickerViewModel().emitClose();
                this.trackSearchCancel();
            }
        } else {
            this.trackSearchCancel();
        }

    }

    @Override
    public void N0() {
        super.N0();
        // The cache holds views of one view hierarchy; clearing it stops findViewCached from
        // returning views from a previous one.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view by id and caches it once found.
    public View findViewCached(int index) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(index);
        // A miss is not cached. The method returns null when there is no root view or the id is
        // not found, and a later call tries the lookup again.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(index);
                if (view != null) {
                    cache.put(index, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView slaveScrollView = (RecyclerView)this.findViewCached(R.id.viewBucketResultsRecycler);
        // The recycler is configured before the adapter is attached, and the click callback is set
        // before any results arrive.
        RecyclerViewExtKt.linearLayout$default(slaveScrollView, 0, false, 3, null);
        ((RecyclerView)this.findViewCached(R.id.viewBucketResultsRecycler)).setAdapter(this.getResultsAdapter());
        this.getResultsAdapter().setItemClickCallback(new Function1<BucketListItem, Unit>() {
            public Unit invoke(BucketListItem it) {
                SearchBucketFragment.this.handleItemSelected(it);
                return Unit.INSTANCE;
            }
        });
        // Observation starts before retrySearch is called, so the state that follows it reaches
        // applyLoading and applyResults.
        this.observeSearchState();
        this.getSearchViewModel().retrySearch();
    }
}
