/*
 * Shows a bottom sheet describing one of four sync states taken from the fragment's navigation
 * arguments. The arguments are parsed lazily through NavArgsLazy and Arguments. onViewCreated then
 * picks the matching bind method, which sets the icon, the texts and the visibilities. Views are
 * found through getCachedView, whose map is emptied in onDestroyView. Only the NotSynced state
 * wires its button: a tap dismisses the sheet, reports an event through the lazily resolved
 * EventTracker and navigates to the sales screen with the same origin string.
 */
package com.dorterel.app.live.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.addcaption.SalesDirections;
import app.addcaption.SyncInfoBottomSheetArgs;
import app.resources.ResourceIds;
import app.sales.EventTracker;
import app.tracking.TrackingEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class SyncInfoBottomSheet extends BottomSheetDialogFragment {
    /**
     * Resolved on first use through SyncManagerProvider; SYNCHRONIZED mode makes concurrent first
     * reads share a single instance.
     */
    private final Lazy syncManager;
    /**
     * Holds the parsed SyncInfoBottomSheetArgs, not a view model; the first getValue reads the
     * Bundle through Arguments, which throws if the fragment was created without arguments.
     */
    private final NavArgsLazy viewModel;
    /**
     * NONE mode skips locking; the first read pulls getLocationOrigin from the args and reuses it
     * for both tracking and navigation.
     */
    private final Lazy source;
    /**
     * Maps view id to found view for the current view hierarchy only; onDestroyView clears it.
     */
    public Map<Integer, View> viewCache;

    public SyncInfoBottomSheet() {
        super();
        // The null qualifier and null parameters are passed through unchanged to the EventTracker
        // resolution.
        this.syncManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SyncManagerProvider(this, null, null));
        this.viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SyncInfoBottomSheetArgs.class), new Arguments(this));
        this.source = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> getSheetViewModel(this).getLocationOrigin());
        this.viewCache = new LinkedHashMap();
    }

    private final String getSource() {
        return (String) this.source.getValue();
    }

    private final SyncInfoBottomSheetArgs getViewModel() {
        return (SyncInfoBottomSheetArgs) this.viewModel.getValue();
    }

    private final EventTracker getSyncManager() {
        return (EventTracker) this.syncManager.getValue();
    }

    /**
     * This is the only state that fills the header label and the button text, and the only one
     * that attaches a click listener.
     */
    private final void bindNotSynced(SyncInfoBottomSheetConfiguration.NotSynced notSynced) {
        ((ImageView) getCachedView(ResourceIds.syncInfoIcon)).setImageResource(notSynced.getHeaderIcon());
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoHeaderLabel)).setText(notSynced.getHeaderLabel());
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoTitle)).setText(notSynced.getTitle());
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoMessage)).setText(notSynced.getMessage());
        ((MaterialButton) getCachedView(ResourceIds.syncInfoButton)).setText(notSynced.getCallToAction());
        SyncInfoBottomSheet sheet = this;
        ((MaterialButton) getCachedView(ResourceIds.syncInfoButton)).setOnClickListener(view -> onCallToActionClick(sheet, view));
    }

    /**
     * Both the tracked event and the sales navigation use getSource, so they always carry the same
     * origin value.
     */
    private static final void onCallToActionClick(SyncInfoBottomSheet sheet, View view) {
        sheet.dismiss();
        sheet.getSyncManager().track(new TrackingEvent("learn_more_tapped", sheet.getSource(), null, 4, null));
        NavDirections directions = SalesDirections.Companion.openSales(sheet.getSource());
        FragmentKt.findNavController(sheet).navigate(directions);
    }

    /**
     * Visibility 4 is View.INVISIBLE, which keeps the header label's space in the layout, while 8
     * is View.GONE, which collapses the button.
     */
    private final void bindSynced(SyncInfoBottomSheetConfiguration.Synced synced) {
        ((ImageView) getCachedView(ResourceIds.syncInfoIcon)).setImageResource(synced.getHeaderIcon());
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoHeaderLabel)).setVisibility(4);
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoTitle)).setText(synced.getTitle());
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoMessage)).setText(synced.getMessage());
        ((MaterialButton) getCachedView(ResourceIds.syncInfoButton)).setVisibility(8);
    }

    /**
     * Uses syncedIcon and the shared message instead of headerIcon, and also collapses the title
     * (GONE), leaving only the icon and the message visible.
     */
    private final void bindSyncedShared(SyncInfoBottomSheetConfiguration.SyncedShared syncedShared) {
        ((ImageView) getCachedView(ResourceIds.syncInfoIcon)).setImageResource(syncedShared.getSyncedIcon());
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoHeaderLabel)).setVisibility(4);
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoTitle)).setVisibility(8);
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoMessage)).setText(syncedShared.getSharedBucketSyncedMessage());
        ((MaterialButton) getCachedView(ResourceIds.syncInfoButton)).setVisibility(8);
    }

    /**
     * Same layout as the shared case: title and button collapsed, header label invisible, and only
     * the icon and message filled.
     */
    private final void bindSyncing(SyncInfoBottomSheetConfiguration.Syncing syncing) {
        ((ImageView) getCachedView(ResourceIds.syncInfoIcon)).setImageResource(syncing.getHeaderIcon());
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoHeaderLabel)).setVisibility(4);
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoTitle)).setVisibility(8);
        ((MaterialTextView) getCachedView(ResourceIds.syncInfoMessage)).setText(syncing.getMessage());
        ((MaterialButton) getCachedView(ResourceIds.syncInfoButton)).setVisibility(8);
    }

    /**
     * Static accessor used by the source lazy in the constructor to reach the private
     * getViewModel.
     */
    public static final SyncInfoBottomSheetArgs getSheetViewModel(SyncInfoBottomSheet sheet) {
        return sheet.getViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_sync_info, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the cache would keep views from the destroyed hierarchy, and a recreated
        // view would bind to stale widgets.
        clearViewCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // This first call parses the navigation args. A null configuration or any other subclass
        // matches no branch and leaves the inflated layout as it is.
        SyncInfoBottomSheetConfiguration syncInfoConfiguration = getViewModel().getSyncInfoConfiguration();
        if (syncInfoConfiguration instanceof SyncInfoBottomSheetConfiguration.Synced) {
            bindSynced((SyncInfoBottomSheetConfiguration.Synced) syncInfoConfiguration);
        } else if (syncInfoConfiguration instanceof SyncInfoBottomSheetConfiguration.SyncedShared) {
            bindSyncedShared((SyncInfoBottomSheetConfiguration.SyncedShared) syncInfoConfiguration);
        } else if (syncInfoConfiguration instanceof SyncInfoBottomSheetConfiguration.Syncing) {
            bindSyncing((SyncInfoBottomSheetConfiguration.Syncing) syncInfoConfiguration);
        } else if (syncInfoConfiguration instanceof SyncInfoBottomSheetConfiguration.NotSynced) {
            bindNotSynced((SyncInfoBottomSheetConfiguration.NotSynced) syncInfoConfiguration);
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view by id in the fragment's view and caches it until the view is destroyed
    public View getCachedView(int id) {
        // A hit returns the cached view. On a miss, if there is no root view yet or the id is not
        // found, null is returned and nothing is cached, so a later call looks again.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }
}
