/*
 * Screen for picking a destination bucket, opened through Companion.createIntent with an optional
 * current bucket id and a list of content strings. onCreate sets up the toolbar and description,
 * then calls load when there is no current id and selectBucket when there is one; in both cases it
 * ends with loadBuckets. Results arrive in showData, which fills the list with the buckets or, if
 * the list is empty, with suggested boards. Clicking an enabled bucket either creates it first or
 * moves the item at once; clicking a disabled one only shows a snackbar.
 */
package com.dorterel.app.live.ui.garvevel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dorterel.app.domain.model.Bucket;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketItemKt;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.components.dialog.AlertDialogBuilder;
import com.dorterel.app.live.models.BucketWithEnabledState;
import com.dorterel.app.live.ui.base.BaseAppCompatViewModelActivity;
import com.dorterel.app.live.util.RecyclerViewUtils;
import com.dorterel.app.live.util.TextChangedWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.e.b.j_2;
import shared.core.common.analytics.tracking.AnalyticsTracker;
import shared.core.common.data.preferences.local.PreferenceManager;
import shared.core.common.ui.feedback.SnackbarHelper;

public final class GarveVelActivity extends BaseAppCompatViewModelActivity implements GarveVelAdapter.OnBucketClickListener {
    static final kotlin.g.g_2[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * View cache keyed by id for _$_findCachedViewById, created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Read by move, setupList and onBucketClicked, each of which calls j_2.b and throws if the
     * field is still null.
     */
    public PreferenceManager preferenceManager;
    /**
     * Built from a ContentsInitializer over this activity; getContents returns its getValue
     * result.
     */
    private final kotlin.d_2 contents$delegate = kotlin.f_2.a(new ContentsInitializer(this));

    // Property reference backing the lazily read "contents" extra.
    static {
        kotlin.e.b.m contentsProperty = new kotlin.e.b.m(kotlin.e.b.p.a(GarveVelActivity.class), "contents", "getContents()Ljava/util/ArrayList;");
        kotlin.e.b.p.a(contentsProperty);
        $$delegatedProperties = new kotlin.g.g_2[]{contentsProperty};
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fills defaults by bitmask: with bit 2 set, the bucket id is replaced by null. For
         * example, mask 2 gives an intent whose EXTRA_CURRENT_BUCKET_ID is null, which onCreate
         * treats as choosing a new destination.
         */
        public static Intent createIntent$default(Companion companion, Context context, String str, List list, int mask, Object obj) {
            if ((mask & 2) != 0) {
                str = null;
            }
            return companion.createIntent(context, str, list);
        }

        public final Intent createIntent(Context context, String str, List<String> list) {
            j_2.b(context, "context");
            j_2.b(list, "contents");
            Intent intent = new Intent(context, GarveVelActivity.class);
            intent.putExtra("EXTRA_CURRENT_BUCKET_ID", str);
            // The contents are copied into a new ArrayList because putStringArrayListExtra takes
            // an ArrayList, whatever List type the caller passed.
            intent.putStringArrayListExtra("EXTRA_CONTENTS", new ArrayList<>(list));
            return intent;
        }

        public Companion(kotlin.e.b.g_2 marker) {
            this();
        }
    }

    /**
     * Returns the delegate's value cast to ArrayList; onCreate passes this list to loadBuckets.
     */
    private final ArrayList<String> getContents() {
        kotlin.d_2 lazy = this.contents$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[0];
        return (ArrayList) lazy.getValue();
    }

    /**
     * Marks through setBucketPicked(true) that a bucket was picked, registers a buckets observer,
     * then calls moveBucketItem with the current bucket id from the intent (null if none was
     * given) and the target's local id.
     */
    private final void move(BucketItem bucketItem) {
        PreferenceManager preferenceManager = this.preferenceManager;
        if (preferenceManager != null) {
            preferenceManager.setBucketPicked(true);
            observeBuckets();
            String stringExtra = getIntent().getStringExtra("EXTRA_CURRENT_BUCKET_ID");
            getViewModel().moveBucketItem(stringExtra, bucketItem.getLocalId());
            return;
        }
        j_2.b("preferenceManager");
        throw null;
    }

    /**
     * The dialog view is inflated with no parent, hence the InflateParams suppression. The same
     * view goes to the configurator and is then searched for the edit text, which gets a watcher
     * after show() only if the layout contains it.
     */
    @SuppressLint({"InflateParams", "StringFormatInvalid"})
    private final void showCreateBoardDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_create_board, null);
        AlertDialogBuilder.create(this, new CreateBoardDialogConfigurator(this, inflate)).show();
        EditText editText = (EditText) inflate.findViewById(R.id.viewCreateBoardEditText);
        if (editText != null) {
            TextChangedWatcher.attachTo(editText);
        }
    }

    /**
     * Each name in R.array.suggested_boards becomes a Bucket of type Default with the name as its
     * second argument and empty strings as its first and third. The wrapper's mask 2 marks its
     * second argument as omitted, so the passed false is replaced by the default.
     */
    private final List<BucketWithEnabledState> createSuggestedBuckets() {
        ArrayList arrayList = new ArrayList();
        String[] stringArray = getResources().getStringArray(R.array.suggested_boards);
        j_2.a(stringArray, "resources.getStringArray(R.array.suggested_boards)");
        for (String str : stringArray) {
            j_2.a(str, "it");
            arrayList.add(new BucketWithEnabledState(new Bucket("", str, "", kotlin.a.m.a(), BucketType.Default.INSTANCE), false, 2, null));
        }
        return arrayList;
    }

    private final void observeBuckets() {
        // Each call registers a new BucketsObserver, and move calls this on every move, so
        // repeated moves add more observers.
        getViewModel().getBuckets().observe(getLifecycleOwner(), new BucketsObserver(this));
    }

    private final void observeCreatedBucket() {
        // Registered only right before createBucket, and once more for each such click.
        getViewModel().getCreatedBucket().observe(getLifecycleOwner(), new CreatedBucketObserver(this));
    }

    // Accessors used by the listener and observer classes of this package.
    public static final AnalyticsTracker access$getAnalytics(GarveVelActivity activity) {
        return activity.getAnalytics();
    }

    public static final void access$observeBuckets(GarveVelActivity activity) {
        activity.observeBuckets();
    }

    public static final void access$showCreateBoardDialog(GarveVelActivity activity) {
        activity.showCreateBoardDialog();
    }

    public static final void access$move(GarveVelActivity activity, BucketItem item) {
        activity.move(item);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showError(Throwable th) {
        j_2.b(th, "throwable");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before any _$_findCachedViewById call; otherwise the lookups
        // return null and the cache stores those misses.
        setContentView(R.layout.activity_bucket_picker);
        ((Toolbar) _$_findCachedViewById(ViewIds.viewToolbar)).setNavigationIcon(R.drawable.vector_ic_close);
        ((Toolbar) _$_findCachedViewById(ViewIds.viewToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        String stringExtra = getIntent().getStringExtra("EXTRA_CURRENT_BUCKET_ID");
        // Without a current id the screen picks a fresh destination, so the view model loads
        // everything. With an id it is a move out of that bucket, so the bucket is selected and
        // the title changes.
        if (stringExtra == null) {
            getViewModel().load();
            ((Toolbar) _$_findCachedViewById(ViewIds.viewToolbar)).setTitle(R.string.bucket_picker_pick_destination);
        } else {
            ((Toolbar) _$_findCachedViewById(ViewIds.viewToolbar)).setTitle(R.string.move_to);
            getViewModel().selectBucket(stringExtra);
        }
        ((TextView) _$_findCachedViewById(ViewIds.viewGarveVelNewBucket)).setOnClickListener(new NewBucketClickListener(this));
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.viewGarveVelDescription);
        j_2.a(textView, "viewGarveVelDescription");
        textView.setText(getResources().getString(R.string.bucket_picker_move_description));
        GarveVelViewModel viewModel = getViewModel();
        ArrayList<String> arrayList = getContents();
        j_2.a(arrayList, "contents");
        // Runs in both branches; the id passed may be null.
        viewModel.loadBuckets(stringExtra, arrayList);
    }

    private final void setupList(List<BucketWithEnabledState> list) {
        PreferenceManager preferenceManager = this.preferenceManager;
        if (preferenceManager != null) {
            String userId = preferenceManager.getUserId();
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.viewGarveVelRv);
            j_2.a(recyclerView, "viewGarveVelRv");
            // Every call sets a new layout manager and a new adapter, so each showBuckets result
            // rebuilds the list rather than updating it.
            RecyclerViewUtils.setupLayoutManager$default(recyclerView, 0, false, 3, null);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.viewGarveVelRv);
            j_2.a(recyclerView2, "viewGarveVelRv");
            // The adapter gets this activity as its click listener, along with the current user id
            // and the list.
            recyclerView2.setAdapter(new GarveVelAdapter(this, userId, list));
            return;
        }
        j_2.b("preferenceManager");
        throw null;
    }

    @Override
    public GarveVelViewModel getViewModel() {
        // The provider hands back the same view model for this activity while it lives, so the
        // many getViewModel calls share one instance and its state.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(GarveVelViewModel.class);
        j_2.a(viewModel, "ViewModelProviders.of(th…kerViewModel::class.java)");
        return (GarveVelViewModel) viewModel;
    }

    @Override
    public void onBucketClicked(BucketWithEnabledState bucketWithEnabledState) {
        j_2.b(bucketWithEnabledState, "bucketWithEnabledState");
        if (bucketWithEnabledState.isEnabled()) {
            BucketItem bucketItem = bucketWithEnabledState.getBucketItem();
            // An empty local id marks a bucket that does not exist yet: it is created first, and
            // CreatedBucketObserver takes the flow from there. Any other id moves the item
            // straight away.
            if (bucketItem.getLocalId().length() == 0) {
                observeCreatedBucket();
                getViewModel().createBucket(bucketItem.getName());
                return;
            }
            move(bucketItem);
            return;
        }
        BucketItem bucketItem2 = bucketWithEnabledState.getBucketItem();
        PreferenceManager preferenceManager = this.preferenceManager;
        if (preferenceManager != null) {
            // A disabled bucket gets one of two messages: view-only when isReadOnly holds for the
            // current user, otherwise "item already added".
            if (BucketItemKt.isReadOnly(bucketItem2, preferenceManager.getUserId())) {
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _$_findCachedViewById(ViewIds.viewGarveVelContainer);
                j_2.a(coordinatorLayout, "viewGarveVelContainer");
                String string = getResources().getString(R.string.view_only_board);
                j_2.a(string, "resources.getString(R.string.view_only_board)");
                // Mask 24 sets bits 8 and 16, so the last two parameters keep their defaults.
                SnackbarHelper.show$default(snackbarHelper, this, coordinatorLayout, string, 0, null, 24, null);
                return;
            }
            SnackbarHelper snackbarHelper2 = SnackbarHelper.INSTANCE;
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) _$_findCachedViewById(ViewIds.viewGarveVelContainer);
            j_2.a(coordinatorLayout2, "viewGarveVelContainer");
            String string2 = getResources().getString(R.string.item_already_added);
            j_2.a(string2, "resources.getString(R.string.item_already_added)");
            SnackbarHelper.show$default(snackbarHelper2, this, coordinatorLayout2, string2, 0, null, 24, null);
            return;
        }
        j_2.b("preferenceManager");
        throw null;
    }

    @Override
    public void showData(Object data) {
        // The untyped data is cast to a list of BucketWithEnabledState before it is shown.
        showBuckets((List) data);
    }

    public void showBuckets(List<BucketWithEnabledState> list) {
        j_2.b(list, "data");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.viewGarveVelDescription);
        j_2.a(textView, "viewGarveVelDescription");
        // An empty result switches both the description and the list to suggestions. For example,
        // zero buckets shows the suggested-board description and one entry per name in
        // R.array.suggested_boards.
        textView.setText(list.isEmpty() ? getString(R.string.bucket_picker_pick_suggested_board_description) : getString(R.string.bucket_picker_pick_destination_description));
        setupList(list.isEmpty() ? createSuggestedBuckets() : list);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // Null results are stored too, but a stored null reads as a miss, so an id with no view is
        // looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
