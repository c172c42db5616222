/*
 * Drives a form screen that either creates a new bucket or edits an existing one, with a name
 * field and a description field. When the view is created it attaches text watchers and focus
 * listeners that update a character counter and invalidate the options menu, whose save item
 * appears only when ContentMetadataHelper accepts both texts. A non-blank bucket id in the
 * navigation arguments loads that bucket; the Loaded state fills the form and sets editedBucket,
 * which switches save from create to edit. BucketViewModel reports results through its state
 * LiveData, and the observer turns them into tracking events, dialogs and navigation.
 */
package com.dorterel.app.live.ui.createbucket;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.live.R;

import app.bucket.CreateBucketFragmentArgs;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import app.bucket2.BucketViewModel;

import app.bucket.state.BucketState;

import app.base.BaseFragment;

import app.auth2.AppPreferences;

import app.content2.ContentMetadataHelper;

import app.resources.NavActions;
import app.resources.ResourceIds;

import app.broadcast.BucketRefreshingReceiver;

import app.shortcuts.ShortcutHelper;

import app.ui.EditTextExtensions;
import app.ui.LiveDataObserveKt;
import app.ui.ViewExtensions;

import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateBucketFragment extends BaseFragment {
    /**
     * Null until a Loaded state arrives; once set, save takes the edit path and a back press logs
     * an edit cancellation instead of a creation cancellation.
     */
    private BucketItem editedBucket;
    
    public static final Companion Companion = new Companion(null);
    
    /**
     * Builds CreateBucketFragmentArgs from the bundle on the first getArgs call; with no arguments
     * bundle that call throws through CreateBucketFragment$args.
     */
    private final NavArgsLazy args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CreateBucketFragmentArgs.class), new CreateBucketFragment$args(this));
    
    private final Lazy eventSender$delegate;
    
    private final Lazy contentMetadataHelper$delegate;
    
    private final Lazy preferences$delegate;
    
    private final Lazy viewModel$delegate;
    
    private final TextWatcher titleWatcher;
    
    private final TextWatcher descriptionWatcher;
    
    /**
     * One listener serves both fields; focusListener$lambda1 tells them apart by comparing the
     * view with the cached views.
     */
    private final View.OnFocusChangeListener focusListener;
    
    /**
     * Maps view ids to views already found; filled by findCachedView and emptied in clearViewCache
     * when the view is destroyed.
     */
    public Map<Integer, View> viewCache;
    
    public CreateBucketFragment() {
        // SYNCHRONIZED mode makes each dependency below resolve once, even if first accessed from
        // several threads at the same time.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        eventSender$delegate = LazyKt.lazy(mode, new CreateBucketFragment$eventSender(this, null, null));
        contentMetadataHelper$delegate = LazyKt.lazy(mode, new CreateBucketFragment$contentHelper(this, null, null));
        preferences$delegate = LazyKt.lazy(mode, new CreateBucketFragment$preferences(this, null, null));
        viewModel$delegate = LazyKt.lazy(mode, new CreateBucketFragment$viewModel(this, null, null));
        // Recomputes the counter against the name limit of 32 characters after every change to the
        // name field.
        final class TitleTextChangedHandler extends Lambda implements Function4 {
            TitleTextChangedHandler() {
                super(4);
            }
            
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                updateCharCounter(32, text.length());
            }
            
            @Override
            public Object invoke(Object text, Object start, Object before, Object count) {
                onTextChanged((CharSequence) text, ((Number) start).intValue(), ((Number) before).intValue(), ((Number) count).intValue());
                return Unit.INSTANCE;
            }
        }
        // mask 5: only the on-text-changed callback is given
        titleWatcher = EditTextExtensions.createTextWatcher$default(null, new TitleTextChangedHandler(), null, 5, null);
        // Recomputes the counter against the description limit of 2000 characters after every
        // change to the description field.
        final class DescriptionTextChangedHandler extends Lambda implements Function4 {
            DescriptionTextChangedHandler() {
                super(4);
            }
            
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                updateCharCounter(2000, text.length());
            }
            
            @Override
            public Object invoke(Object text, Object start, Object before, Object count) {
                onTextChanged((CharSequence) text, ((Number) start).intValue(), ((Number) before).intValue(), ((Number) count).intValue());
                return Unit.INSTANCE;
            }
        }
        descriptionWatcher = EditTextExtensions.createTextWatcher$default(null, new DescriptionTextChangedHandler(), null, 5, null);
        // Delegates to a static helper that receives this fragment explicitly.
        focusListener = (v, hasFocus) -> focusListener$lambda1(this, v, hasFocus);
        viewCache = new LinkedHashMap<>();
    }
    
    /**
     * Returns 0 when the field or its text is null, so a focus change on such a field compares 0
     * with the limit and hides the counter.
     */
    private final int getTextLength(EditText editText) {
        int i;
        Editable editable;
        i = 0;
        if (editText != null && (editable = editText.getText()) != null) {
            i = editable.length();
        } else {
            i = 0;
        }
        return i;
    }
    
    /**
     * Shows the counter only when the text is over the limit, as the negative overshoot: limit 32
     * with 35 characters shows "-3", while 32 or fewer hides it. The menu is invalidated in both
     * cases so onPrepareOptionsMenu checks again whether save may appear.
     */
    private final void updateCharCounter(int limit, int length) {
        if (length > limit) {
            setCounterVisible(true, String.valueOf((limit - length)));
        } else {
            setCounterVisible(false, "");
        }
        requireActivity().invalidateOptionsMenu();
    }
    
    /**
     * Hiding uses GONE so the counter takes no layout space; the text is only changed when the
     * counter is shown.
     */
    private final void setCounterVisible(boolean visible, String value) {
        if (visible) {
            ((MaterialTextView) findCachedView(ResourceIds.viewCharCounter)).setVisibility(View.VISIBLE);
            ((MaterialTextView) findCachedView(ResourceIds.viewCharCounter)).setText((CharSequence) value);
        } else {
            ((MaterialTextView) findCachedView(ResourceIds.viewCharCounter)).setVisibility(View.GONE);
        }
    }
    
    /**
     * Chooses the save path by mode: with no loaded bucket a new one is created, otherwise the
     * loaded bucket is edited.
     */
    private static final void onSaveClicked$lambda0(CreateBucketFragment this$0, View it) {
        BucketItem bucketItem = this$0.editedBucket;
        if (bucketItem == null) {
            this$0.createBucket();
        } else {
            this$0.saveEdit(bucketItem);
        }
    }
    
    /**
     * When a field gains focus, the counter is recomputed against that field's limit, 32 for the
     * name and 2000 for the description; losing focus changes nothing.
     */
    private static final void focusListener$lambda1(CreateBucketFragment this$0, View v, boolean hasFocus) {
        if (hasFocus && v != null) {
            if (Intrinsics.areEqual(v, this$0.findCachedView(ResourceIds.viewBucketName))) {
                this$0.updateCharCounter(32, this$0.getTextLength((EditText) v));
            } else if (Intrinsics.areEqual(v, this$0.findCachedView(ResourceIds.viewBucketDescription))) {
                this$0.updateCharCounter(2000, this$0.getTextLength((EditText) v));
            }
        }
    }
    
    /**
     * Runs for the Idle state: hides the keyboard, logs the edit, broadcasts a refresh for the
     * bucket id taken from the arguments, then leaves the screen.
     */
    private final void saveBucketEdit() {
        ViewExtensions.hideKeyboard((TextInputEditText) findCachedView(ResourceIds.viewBucketName));
        getEventSender().send(new TrackingEvent("bucket_edited", "bucket_detail", null, 4, null));
        BucketRefreshingReceiver.Sender sender = BucketRefreshingReceiver.SENDER;
        Context requireContext = requireContext();
        sender.sendBucketRefreshing(requireContext, this.getArgs().getBucketLocalId());
        FragmentKt.findNavController(this).navigateUp();
    }
    
    /**
     * Sends the current form text to the view model; the online id is passed only for a
     * BucketSyncedItem and is null for any other bucket. The result comes back through the state
     * observer.
     */
    private final void saveEdit(BucketItem bucket) {
        String title = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).getText());
        String description = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewBucketDescription)).getText());
        BucketSyncedItem syncedItem = bucket instanceof BucketSyncedItem ? (BucketSyncedItem) bucket : null;
        this.getViewModel().editBucket(bucket.getLocalId(), syncedItem != null ? syncedItem.getOnlineId() : null, title, description);
    }
    
    /**
     * Reports use of the create-bucket shortcut, then asks the view model to create a bucket from
     * the form; success returns as a Created state.
     */
    private final void createBucket() {
        ShortcutHelper.INSTANCE.report(requireContext(), "shortcut_create_bucket_id");
        String title = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).getText());
        String description = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewBucketDescription)).getText());
        this.getViewModel().createBucket(title, description);
    }
    
    private final void setProgressVisible(boolean visible) {
        findCachedView(ResourceIds.viewProgress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Shown for the Completed state; its OK button uses CreateBucketFragment$noInternetOk, which
     * navigates up.
     */
    private final void showNoInternetDialog() {
        Context requireContext = requireContext();
        Context $this$alertDialog$iv = requireContext;
        final class NoInternetDialogSetup extends Lambda implements Function1 {
            NoInternetDialogSetup() {
                super(1);
            }
            
            public final void setup(AlertDialogBuilder $this$alertDialog) {
                $this$alertDialog.setTitleRes(R.string.dialog_no_internet_connection_title);
                $this$alertDialog.setMessageRes(R.string.dialog_no_internet_connection_message);
                $this$alertDialog.addPositiveButton(R.string.alert_ok, new CreateBucketFragment$noInternetOk(CreateBucketFragment.this));
            }
            
            @Override
            public Object invoke(Object builder) {
                setup((AlertDialogBuilder) builder);
                return Unit.INSTANCE;
            }
        }
        AlertDialogKt.alertDialog($this$alertDialog$iv, new NoInternetDialogSetup()).show();
    }
    
    /**
     * Shown for the SyncError and Skipped states; OK leaves the screen through
     * CreateBucketFragment$errorOk.
     */
    private final void showErrorDialog() {
        Context requireContext = requireContext();
        Context $this$alertDialog$iv = requireContext;
        final class ErrorDialogSetup extends Lambda implements Function1 {
            ErrorDialogSetup() {
                super(1);
            }
            
            public final void setup(AlertDialogBuilder $this$alertDialog) {
                $this$alertDialog.setTitleRes(R.string.error_general_title);
                $this$alertDialog.setMessageRes(R.string.error_general_description);
                $this$alertDialog.addPositiveButton(R.string.alert_ok, new CreateBucketFragment$errorOk(CreateBucketFragment.this));
            }
            
            @Override
            public Object invoke(Object builder) {
                setup((AlertDialogBuilder) builder);
                return Unit.INSTANCE;
            }
        }
        AlertDialogKt.alertDialog($this$alertDialog$iv, new ErrorDialogSetup()).show();
    }
    
    /**
     * Each getter below returns its lazy value, resolving it on the first call and reusing it
     * afterwards.
     */
    private final ContentMetadataHelper getContentMetadataHelper() {
        return (ContentMetadataHelper)this.contentMetadataHelper$delegate.getValue();
    }
    
    private final BucketViewModel getViewModel() {
        return (BucketViewModel)this.viewModel$delegate.getValue();
    }
    
    private final CreateBucketFragmentArgs getArgs() {
        return (CreateBucketFragmentArgs)this.args$delegate.getValue();
    }
    
    private final AppPreferences getPreferences() {
        return (AppPreferences)this.preferences$delegate.getValue();
    }
    
    private final EventSender getEventSender() {
        return (EventSender)this.eventSender$delegate.getValue();
    }
    
    /**
     * The observer is bound to the view lifecycle owner, not the fragment, so it follows the
     * view's lifetime.
     */
    private final void observeState() {
        final class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }
            
            /**
             * Maps each state to one reaction: Loading toggles the spinner, Created finishes
             * creation, Loaded fills the form, Idle finishes an edit, SyncError and Skipped show
             * the general error, and Completed shows the no-internet dialog; any other state is
             * ignored.
             */
            public final void onState(BucketState it) {
                if (it instanceof BucketState.Loading) {
                    setProgressVisible(((BucketState.Loading) it).getLoading());
                } else if (it instanceof BucketState.Created) {
                    finishCreate(((BucketState.Created) it).getBucket().getLocalId());
                } else if (it instanceof BucketState.Loaded) {
                    populateBucket(((BucketState.Loaded) it).getBucket());
                } else if (it instanceof BucketState.Idle) {
                    saveBucketEdit();
                } else if (it instanceof BucketState.SyncError) {
                    showErrorDialog();
                } else if (it instanceof BucketState.Skipped) {
                    showErrorDialog();
                } else if (it instanceof BucketState.Completed) {
                    showNoInternetDialog();
                }
            }
            
            @Override
            public Object invoke(Object state) {
                onState((BucketState) state);
                return Unit.INSTANCE;
            }
        }
        LiveDataObserveKt.observeNonNull(getViewModel().getState(), getViewLifecycleOwner(), new StateObserver());
    }
    
    /**
     * The logged action depends on whether a bucket was loaded for editing; navigating up
     * afterwards closes the form.
     */
    private final void cancelEdit() {
        String action;
        if (this.editedBucket != null) {
            action = "bucket_edit_cancelled";
        } else {
            action = "bucket_creation_cancelled";
        }
        getEventSender().send(new TrackingEvent(action, "'bucket_list.create_bucket", null, 4, null));
        FragmentKt.findNavController(this).navigateUp();
    }
    
    /**
     * Hides the keyboard, logs the creation and marks in preferences that a bucket was created
     * before leaving for the new bucket's detail screen.
     */
    private final void finishCreate(String bucketLocalId) {
        ViewExtensions.hideKeyboard((TextInputEditText) findCachedView(ResourceIds.viewBucketName));
        getEventSender().send(new TrackingEvent("bucket_created", "'bucket_list.create_bucket", null, 4, null));
        getPreferences().markBucketCreated();
        // mask 62: all flags after the bucket id keep their defaults
        NavDirections bucketDetailAction = NavActions.ActionFactory.openBucketDetail(NavActions.factory, bucketLocalId, false, false, false, false, false, 62, null);
        // This screen is popped before navigating, so the detail screen is opened from the
        // previous destination rather than stacked above this form.
        FragmentKt.findNavController(this).navigateUp();
        FragmentKt.findNavController(this).navigate(bucketDetailAction);
    }
    
    private final void populateBucket(BucketItem bucket) {
        // Stored first so any later save edits this bucket; the cursor is then placed after the
        // name, and an empty description leaves that field as it is.
        this.editedBucket = bucket;
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).setText((CharSequence) bucket.getName());
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).setSelection(bucket.getName().length());
        if (bucket.getDescription().length() > 0) {
            ((TextInputEditText) findCachedView(ResourceIds.viewBucketDescription)).setText((CharSequence) bucket.getDescription());
        }
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        final class BackPressedHandler extends Lambda implements Function1 {
            BackPressedHandler() {
                super(1);
            }
            
            public final void onBackPressed(OnBackPressedCallback $this$addCallback) {
                cancelEdit();
                $this$addCallback.remove();
            }
            
            @Override
            public Object invoke(Object callback) {
                onBackPressed((OnBackPressedCallback) callback);
                return Unit.INSTANCE;
            }
        }
        Function1 block$iv = new BackPressedHandler();
        LifecycleOwner owner = getViewLifecycleOwner();
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, owner, true, block$iv);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not
        // run.
        setHasOptionsMenu(true);
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The save item is handled through its action view, so the click listener is set on that
        // view rather than through menu item selection.
        inflater.inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menuSave).getActionView().setOnClickListener(view -> onSaveClicked$lambda0(this, view));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_bucket, container, false);
    }
    
    @Override
    public void onDestroyView() {
        // Clears the cache so views from a destroyed layout are not returned once the view is
        // created again.
        super.onDestroyView();
        clearViewCache();
    }
    
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        String title = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).getText());
        String description = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewBucketDescription)).getText());
        boolean canShowSave = getContentMetadataHelper().isValidTitle(title) && getContentMetadataHelper().isValidDescription(description);
        menu.findItem(R.id.menuSave).setVisible(canShowSave);
    }
    
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
    
    /**
     * Returns a cached view or looks it up under getView() and caches it; returns null when there
     * is no view or no match, and misses are not cached, so a later call searches again.
     */
    public View findCachedView(int resId) {
        Map<Integer, View> vCache = this.viewCache;
        View v = vCache.get(resId);
        if (v == null) {
            View root = getView();
            if (root != null) {
                v = root.findViewById(resId);
                if (v != null) {
                    vCache.put(resId, v);
                    return v;
                }
            }
            v = null;
        }
        return v;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The counter starts hidden, and the watchers are attached before any load, so text set by
        // populateBucket also passes through them and refreshes the counter and menu.
        setCounterVisible(false, "");
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).addTextChangedListener(this.titleWatcher);
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketDescription)).addTextChangedListener(this.descriptionWatcher);
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).setOnFocusChangeListener(this.focusListener);
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketDescription)).setOnFocusChangeListener(this.focusListener);
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).setImeOptions(5);
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).setRawInputType(1);
        ((TextInputEditText) findCachedView(ResourceIds.viewBucketName)).setRawInputType(1 | 16384);
        observeState();
        // A blank id, empty or whitespace only, means create mode; otherwise the bucket is
        // requested and comes back as a Loaded state.
        if (!StringsKt.isBlank(getArgs().getBucketLocalId())) {
            getViewModel().loadBucketWithoutContent(getArgs().getBucketLocalId());
        }
    }
    
    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
}
