/*
 * Bottom sheet that shows a share result and offers two follow-up actions. Its navigation
 * arguments decide the texts, the icon tint and which of the caption and move buttons appear;
 * onViewCreated applies them in that order. Both buttons mark the view model as processing first.
 * onDismiss reads that flag and finishes the host activity only when no action was started, so
 * dismissing the sheet without a choice ends the share flow. View lookups go through a per-view
 * cache that onDestroyView clears.
 */
package com.dorterel.app.live.ui.share;

import ah.Reflection;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import app.share.GarveVelActions;
import app.share.ShareBottomSheetDialogArgs;
import app.share.ShareTracker;
import app.share.ShareViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.NavArgsLazy;
import androidx.navigation.NavDirections;

import app.tracking.TrackingEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resources.ResourceIds;

import app.ui.ContextExtensions;

import og.Lazy;
import og.LazyKt;
import og.LazyThreadSafetyMode;

import zg.Function0;

public final class ShareBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * NONE mode does no locking; here the value is read from lifecycle and click callbacks.
     */
    private final Lazy bottomSheetViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
        @Override
        public final ViewModel invoke() {
            return li.a_2.a(ShareBottomSheetDialog.this, null, Reflection.getOrCreateKotlinClass(ShareViewModel.class), null);
        }
    });
    /**
     * Arguments are parsed into the args object on first getArgs call; when the fragment has no
     * arguments bundle, that first call throws IllegalStateException naming the fragment.
     */
    private final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ShareBottomSheetDialogArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = ShareBottomSheetDialog.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder sb = new StringBuilder("Fragment ");
            sb.append(ShareBottomSheetDialog.this);
            sb.append(" has null arguments");
            throw new IllegalStateException(sb.toString());
        }
    });
    /**
     * The tracker is resolved once on the first track call, under a lock.
     */
    private final Lazy analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public final Object invoke() {
            return fi.a_2.a(ShareBottomSheetDialog.this).g(Reflection.getOrCreateKotlinClass(ShareTracker.class), null, null);
        }
    });
    /**
     * Views of the current view hierarchy keyed by id; only valid between onCreateView and
     * onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    private final ShareBottomSheetDialogArgs getArgs() {
        return (ShareBottomSheetDialogArgs) this.args.getValue();
    }

    private final ShareViewModel getBottomSheetViewModel() {
        return (ShareViewModel) this.bottomSheetViewModel.getValue();
    }

    private final ShareTracker getAnalytics() {
        return (ShareTracker) this.analytics.getValue();
    }

    private final void openGarveVel() {
        GarveVelActions.Companion companion = GarveVelActions.Companion;
        GarveVelAction garveVelAction = GarveVelAction.MOVE_CONTENT_TO_BUCKET;
        // Default-argument bridge: mask 8 leaves the fourth argument at its default value.
        NavDirections directions = GarveVelActions.Companion.createWithDefaults(companion, garveVelAction, false, R.string.bucket_picker_move_to, null, 8, null);
        // The directions open the bucket picker in move-content mode, titled with the move-to
        // string, from this fragment's navigation controller.
        f1.d_2.a(this).navigate(directions);
    }

    private final void setupAddCaptionButton() {
        ((MaterialButton) findCachedView(ResourceIds.shareAddCaptionButton)).setVisibility(getArgs().isIncludeAddCaptionOption() ? 0 : 8);
        ((MaterialButton) findCachedView(ResourceIds.shareAddCaptionButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShareBottomSheetDialog.setupAddCaptionButton$lambda0(ShareBottomSheetDialog.this, view);
            }
        });
    }

    private static final void setupAddCaptionButton$lambda0(ShareBottomSheetDialog shareBottomSheetDialog, View view) {
        // The processing flag is set before anything else, so a later dismissal of the sheet does
        // not finish the activity.
        shareBottomSheetDialog.getBottomSheetViewModel().startProcessing();
        shareBottomSheetDialog.getBottomSheetViewModel().emitInitialState();
        // Default-argument constructor: mask 4 leaves the third argument at its default value.
        shareBottomSheetDialog.getAnalytics().track(new TrackingEvent("add_caption_tapped", "share_extension", null, 4, null));
    }

    private final void bindTexts() {
        tintIconWithAccent();
        // When the check on the bucket title holds, the label fills the name view and the separate
        // label view is removed (8 is GONE); otherwise the label and the bucket title each get
        // their own view and the label view is shown.
        if (ih.l_2.r(getArgs().getBucketTitle())) {
            ((MaterialTextView) findCachedView(ResourceIds.shareResultName)).setText(getArgs().getLabel());
            ((MaterialTextView) findCachedView(ResourceIds.shareResultLabel)).setVisibility(8);
            return;
        }
        ((MaterialTextView) findCachedView(ResourceIds.shareResultLabel)).setText(getArgs().getLabel());
        ((MaterialTextView) findCachedView(ResourceIds.shareResultName)).setText(getArgs().getBucketTitle());
        ((MaterialTextView) findCachedView(ResourceIds.shareResultLabel)).setVisibility(0);
    }

    private final void tintIconWithAccent() {
        int resolveThemeAttribute;
        // Accent colour only when both options are offered; for example, caption true and move
        // false gives colorPrimary.
        int colorAccent = getArgs().isIncludeAddCaptionOption() && getArgs().isIncludeMoveOption() ? R.attr.colorAccent : R.attr.colorPrimary;
        Context requireContext = requireContext();
        // The theme attribute is resolved to a colour resource id, which ContextCompat then turns
        // into the actual colour value.
        resolveThemeAttribute = ContextExtensions.resolveThemeAttribute(requireContext, colorAccent);
        int color = ContextCompat.getColor(requireContext(), resolveThemeAttribute);
        ImageView imageView = (ImageView) findCachedView(ResourceIds.shareResultIcon);
        // findCachedView returns null when the layout has no such view, and then the tint is
        // skipped.
        if (imageView != null) {
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private final void setupMoveButton() {
        ((MaterialButton) findCachedView(ResourceIds.shareMoveButton)).setVisibility(getArgs().isIncludeMoveOption() ? 0 : 8);
        ((MaterialButton) findCachedView(ResourceIds.shareMoveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShareBottomSheetDialog.setupMoveButton$lambda1(ShareBottomSheetDialog.this, view);
            }
        });
    }

    private static final void setupMoveButton$lambda1(ShareBottomSheetDialog shareBottomSheetDialog, View view) {
        // Flagging processing before navigating keeps onDismiss from finishing the activity while
        // the bucket picker is open.
        shareBottomSheetDialog.getBottomSheetViewModel().startProcessing();
        shareBottomSheetDialog.openGarveVel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.share_bottom_sheet, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing stops a recreated view from
        // being served stale references.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        bindTexts();
        setupAddCaptionButton();
        setupMoveButton();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // A started action owns the rest of the flow, so only a dismissal with no action closes
        // the activity.
        if (getBottomSheetViewModel().isProcessing()) {
            return;
        }
        requireActivity().finish();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedView(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = getView();
            // getView is null before onCreateView returns or after the view is destroyed; then
            // nothing is cached and null is returned.
            if (view3 == null || (view = view3.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
            return view;
        }
        return view2;
    }
}
