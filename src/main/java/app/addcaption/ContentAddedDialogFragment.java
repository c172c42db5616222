/*
 * Shows a dialog for newly saved content items, named by the ids given to newInstance, and lets
 * the user move them into a bucket or dismiss. onCreateDialog inflates the view, registers three
 * observers and asks TransferSavedDialogViewModel for the items, and the arriving list is wired
 * into the move and dismiss buttons. Moving posts the items to ContentViewModel and opens the
 * bucket picker. A BucketSelected action from GarveVelViewModel reads the items back and hands
 * them to BucketViewModel. Its Moved state then shows a snackbar that links to the bucket or, for
 * one item, to that item's detail.
 */
package app.addcaption;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import analytics.Analytics;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.BaseDialogFragment;

import app.bucket.BucketViewModel;

import app.bucket.state.BucketContentState;

import app.garvevel.args.GarveVelViewModel;

import app.resources.NavActions;

import app.resources.ResourceIds;

import app.snackbar.ImageSnackbarBuilder;

import app.ui.ContextExtensions;

import app.ui.Event;

import app.ui.ListExtensions;

import app.ui.LiveDataObserveKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.t_2;

import picker.ContentViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContentAddedDialogFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * The four view model holders are read through getValue() in the getters below, each cast to
     * its concrete view model type.
     */
    private final og.f_2 contentListViewModel;
    private final og.f_2 bucketViewModel;
    private final og.f_2 garveVelViewModel;
    private final og.f_2 uploadViewModel;
    private final og.f_2 contentIds;
    public Map<Integer, View> viewCache;

    public ContentAddedDialogFragment() {
        og.j_2 mode = og.j_2.SYNCHRONIZED;
        // Every initializer gets this fragment as its owner and null for both qualifier and
        // parameters.
        this.contentListViewModel = og.g_2.a(mode, new ContentListViewModelLazy(this, null, null));
        this.bucketViewModel = og.g_2.a(mode, new BucketViewModelLazy(this, null, null));
        og.j_2 noneMode = og.j_2.NONE;
        this.garveVelViewModel = og.g_2.a(noneMode, new PickerViewModelLazy(this, null, null));
        this.uploadViewModel = og.g_2.a(noneMode, new UploadViewModelLazy(this, null, null));
        // Content ids passed in through newInstance, empty when missing
        this.contentIds = og.g_2.b(() -> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // instances must be made through newInstance, which always sets them.
            ArrayList<String> ids = requireArguments().getStringArrayList("contentIds");
            return ids == null ? new ArrayList<>() : ids;
        });
        viewCache = new LinkedHashMap<>();
    }

    /**
     * The getter names do not follow the types: this returns the GarveVelViewModel, and
     * getGarveVelViewModel returns the ContentViewModel.
     */
    private final GarveVelViewModel getUploadViewModel() {
        return (GarveVelViewModel) uploadViewModel.getValue();
    }

    private final ArrayList<String> getContentIds() {
        return (ArrayList) contentIds.getValue();
    }

    private final TransferSavedDialogViewModel getContentListViewModel() {
        return (TransferSavedDialogViewModel) contentListViewModel.getValue();
    }

    private final ContentViewModel getGarveVelViewModel() {
        return (ContentViewModel) garveVelViewModel.getValue();
    }

    private final BucketViewModel getBucketViewModel() {
        return (BucketViewModel) bucketViewModel.getValue();
    }

    /**
     * Each emitted list reinstalls both click listeners, so the move button acts on the most
     * recent list delivered. Until the first list arrives, this class sets no listener on either
     * button.
     */
    private final void observeContents(View view) {
        LiveDataObserveKt.observeNonNull(getContentListViewModel().getContents(), this, contents -> {
            setupButtonListeners(view, (List<? extends ContentItem>) contents);
            return og.s_2.a;
        });
    }

    private final void observePickerEvents() {
        LiveDataObserveKt.observeNonNull(getUploadViewModel().getActionEventsLiveData(), this, event -> {
            Event<? extends app.bucket.state.GarveVelAction> pickerEvent = (Event<? extends app.bucket.state.GarveVelAction>) event;
            // An event already marked handled is skipped, so a value delivered again does not move
            // the contents a second time. Actions other than BucketSelected have no effect.
            if (!pickerEvent.isHandled()) {
                app.bucket.state.GarveVelAction state = pickerEvent.getContentIfNotHandled();
                if (state instanceof app.bucket.state.GarveVelAction.BucketSelected) {
                    moveContentsToBucket(((app.bucket.state.GarveVelAction.BucketSelected) state).getBucket());
                }
            }
            return og.s_2.a;
        });
    }

    private final void observeBucketEvents() {
        LiveDataObserveKt.observeNonNull(getBucketViewModel().getUiState(), this, event -> {
            // Only the Moved state produces output. The snackbar uses the destination bucket and
            // moved items carried by that state, not the list held by this dialog.
            if (event instanceof BucketContentState.Moved) {
                BucketContentState.Moved added = (BucketContentState.Moved) event;
                showContentAddedSnackbar(added.getDestinationBucket(), added.getContentMoved());
            }
            return og.s_2.a;
        });
    }

    private final int getTitleResId() {
        return R.string.dialog_transfer_saved_title;
    }

    /**
     * The buttons are looked up on the dialog view inflated in onCreateDialog, not on a fragment
     * view.
     */
    private final void setupButtonListeners(final View view, final List<? extends ContentItem> list) {
        ((MaterialButton) view.findViewById(ResourceIds.buttonMoveContents)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        ContentAddedDialogFragment.onMoveClicked(ContentAddedDialogFragment.this, list, view2);
                    }
                });

        ((MaterialButton) view.findViewById(ResourceIds.buttonDismiss)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        ContentAddedDialogFragment.onCancelClicked(ContentAddedDialogFragment.this, view2);
                    }
                });
    }

    /**
     * Unsorted buckets open their own screen, which takes no id. Any other bucket type opens the
     * bucket detail screen by its local id.
     */
    private final void openBucketForItem(BucketItem bucket) {
        t_2 action;
        // The int mask marks the arguments that fall back to their default values
        if (ah.l_2.b(bucket.getType(), BucketType.Unsorted.INSTANCE)) {
            action = NavActions.ActionFactory.openUnsorted(NavActions.factory, false, 1, null);
        } else {
            action = NavActions.ActionFactory.openBucketDetail(NavActions.factory, bucket.getLocalId(), false, false, false, false, false, 62, null);
        }

        f1.d_2.a(this).Q(action);
    }

    private final void moveContentsToBucket(BucketItem bucket) {
        // Reads the contents posted by openGarveVel. If nothing was posted, the list is null
        // and nothing moves.
        List<ContentItem> list = (List) getGarveVelViewModel().getBucketContents().getValue();
        if (list != null) {
            // The move is identified by the bucket's local id. Its outcome comes back through
            // getUiState and is handled in observeBucketEvents.
            getBucketViewModel().addContentsToBucket(bucket.getLocalId(), list);
        }
    }

    private final void navigateToContentDetail(BucketItem bucket, ContentItem content) {
        f1.d_2.a(this).Q(NavActions.ActionFactory.openContentDetail(NavActions.factory, bucket.getLocalId(), content.getLocalId(), false, false, false, true, 24, null));
    }

    /**
     * Both branches show the snackbar on the hosting activity's home coordinator layout, anchored
     * to its main FAB, with the bucket's preview image and display name. They differ only in
     * wording and actions.
     */
    private final void showContentAddedSnackbar(final BucketItem bucket, final List<? extends ContentItem> contents) {
        // When hasSingleItem is false, the plural title is used and the only action opens the
        // bucket.
        if (!ListExtensions.hasSingleItem(contents)) {
            CoordinatorLayout view = (CoordinatorLayout) requireActivity().findViewById(ResourceIds.viewHomeCoordinatorLayout);
            ImageSnackbarBuilder builder = new ImageSnackbarBuilder(view).setImageUrl(bucket.getContentForPreview().getPreviewImageUri());
            Context context = requireContext();
            ImageSnackbarBuilder snackbarBuilder = builder.setBucketName(ContextExtensions.getBucketDisplayName(context, bucket)).setTitleRes(R.string.items_added_to).setActionRes(R.string.snackbar_content_moved_action).setActionCallback(() -> {
                openBucketForItem(bucket);
                return og.s_2.a;
            });
            ImageButton view2 = (ImageButton) requireActivity().findViewById(ResourceIds.viewMainFab);
            snackbarBuilder.setAnchorView(view2).build().show();
        } else {
            // In the single-item branch, the action sends the caption-tap event and opens the
            // item's detail screen. The view callback opens the bucket, and the shown event is
            // tracked once the snackbar is displayed.
            CoordinatorLayout view = (CoordinatorLayout) requireActivity().findViewById(ResourceIds.viewHomeCoordinatorLayout);
            ImageSnackbarBuilder builder = new ImageSnackbarBuilder(view).setImageUrl(bucket.getContentForPreview().getPreviewImageUri());
            Context context = requireContext();
            ImageSnackbarBuilder snackbarBuilder = builder.setBucketName(ContextExtensions.getBucketDisplayName(context, bucket)).setTitleRes(R.string.item_added_to).setActionRes(R.string.snackbar_add_caption_action).setActionCallback(() -> {
                trackAddCaptionTapped();
                navigateToContentDetail(bucket, (ContentItem) pg.o_2.N(contents));
                return og.s_2.a;
            }).setViewCallback(() -> {
                openBucketForItem(bucket);
                return og.s_2.a;
            });
            ImageButton view2 = (ImageButton) requireActivity().findViewById(ResourceIds.viewMainFab);
            snackbarBuilder.setAnchorView(view2).build().show();
            trackItemAddedCaptionShown();
        }
    }

    private final void trackItemAddedCaptionShown() {
        // Both analytics events are reported with "home" as the second argument.
        Analytics.DefaultImpls.track$default(getService(), "notification_item_added_caption_shown", "home", null, 4, null);
    }

    private final void trackAddCaptionTapped() {
        Analytics.DefaultImpls.track$default(getService(), "add_caption_tapped", "home", null, 4, null);
    }

    /**
     * The contents must be posted before navigating. When the picker later reports a selection,
     * moveContentsToBucket reads them back from the same ContentViewModel.
     */
    private final void openGarveVel(List<? extends ContentItem> contents, String transferId) {
        getGarveVelViewModel().postBucketContents(contents);
        f1.d_2.a(this).Q(NavActions.ActionFactory.openGarveVel(NavActions.factory, GarveVelAction.MOVE_CONTENT_TO_BUCKET, false, R.string.bucket_picker_move_to, transferId, 2, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    @SuppressLint({"InflateParams"})
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with a null parent because the dialog builder attaches it, which is
        // why the InflateParams lint warning is suppressed.
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_transfer_saved, null);
        ((MaterialTextView) dialogView.findViewById(ResourceIds.textDialogTitle)).setText(getTitleResId());
        // The observers use this fragment as lifecycle owner. The ids request below follows them,
        // and its result reaches setupButtonListeners through observeContents.
        observeContents(dialogView);
        observePickerEvents();
        observeBucketEvents();
        getContentListViewModel().getContents(getContentIds());
        t7.b_2 dialog = new t7.b_2(requireContext()).setView(dialogView);
        AlertDialog create = dialog.create();
        return create;
    }

    private static final void onMoveClicked(ContentAddedDialogFragment fragment, List<? extends ContentItem> contents, View view) {
        // Navigation to the picker is issued before the dialog is dismissed.
        fragment.openGarveVel(contents, "");
        fragment.requireDialog().dismiss();
    }

    private static final void onCancelClicked(ContentAddedDialogFragment fragment, View view) {
        fragment.requireDialog().dismiss();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public static ContentAddedDialogFragment newInstance(List<String> contentIds) {
        return Companion.newInstance(contentIds);
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ah.g_2 marker) {
            this();
        }

        public final ContentAddedDialogFragment newInstance(List<String> contentIds) {
            Bundle bundle = new Bundle();
            // The ids are copied into a new ArrayList because putStringArrayList takes an
            // ArrayList. Passing a null list throws NullPointerException in that copy constructor.
            bundle.putStringArrayList("contentIds", new ArrayList<>(contentIds));
            ContentAddedDialogFragment fragment = new ContentAddedDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
