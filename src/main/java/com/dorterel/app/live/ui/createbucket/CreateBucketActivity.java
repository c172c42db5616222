/*
 * Screen for creating a new bucket or editing an existing one, chosen by a lazily computed bucket
 * type. onCreate inflates the layout and toolbar menu, wires text watchers and a focus listener to
 * the name and description fields, and in edit mode asks the view model to load the bucket and
 * observes its data. Limit updates toggle an over-limit banner, and the toolbar checkmark is shown
 * only while both fields pass BucketValidator. onSuccess and onBackPressed record analytics events
 * that differ by bucket type, and a successful creation opens the bucket screen and returns a
 * success result.
 */
package com.dorterel.app.live.ui.createbucket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import shared.common.app.analytics.tracking.AnalyticsTracker;
import shared.common.app.data.local.preferences.PreferenceManager;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.ui.base.BaseAppCompatViewModelActivity;
import com.dorterel.app.live.ui.bucket.LocalBucketActivity;
import com.dorterel.app.live.ui.bucket.validation.BucketValidator;
import com.dorterel.app.live.util.TextWatcherUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CreateBucketActivity extends BaseAppCompatViewModelActivity<String, CreateBucketViewModel> {
    /**
     * Maps view ids to views found by findCachedView, created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Must be assigned before a successful creation reaches onSuccess, which throws an
     * UninitializedPropertyAccessException while this is still null.
     */
    public PreferenceManager preferenceManager;

    /**
     * Computed once, on the first read through getBucketType; the NONE mode adds no locking around
     * that first computation.
     */
    private final Lazy bucketType = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreateBucketTypeInitializer(this));
    /**
     * Both watchers are attached to their fields in onCreate; their change handlers are separate
     * classes that hold this activity.
     */
    private final TextWatcher bucketNameWatcher = TextWatcherUtils.createTextWatcher(null, new BucketNameChangedHandler(this), null, 5, null);
    private final TextWatcher bucketDescriptionWatcher = TextWatcherUtils.createTextWatcher(null, new BucketDescriptionChangedHandler(this), null, 5, null);
    /**
     * One listener instance is shared by the name and description fields.
     */
    private final View.OnFocusChangeListener focusChangeListener = new FocusChangeListener(this);
    /**
     * Property metadata for the lazy delegate; getBucketType reads entry 0.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreateBucketActivity.class), "bucketType", "getBucketType()Lcom/dorterel/app/live/ui/createbucket/CreateBucketActivity$CreateBucketType;"))};
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an intent without the local-id extra, for starting a new bucket.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, CreateBucketActivity.class);
        }

        /**
         * Stores the bucket's local id under EXTRA_BUCKET_LOCAL_ID, the key that hasBucketLocalId
         * checks and that onCreate reads in edit mode.
         */
        public final Intent createEditIntent(Context context, String str) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(str, "bucketLocalId");
            Intent intent = new Intent(context, CreateBucketActivity.class);
            intent.putExtra("EXTRA_BUCKET_LOCAL_ID", str);
            return intent;
        }
    }

    /**
     * These static bridges, through textLengthOf, give classes outside this one access to private
     * members and to the analytics tracker.
     */
    public static final AnalyticsTracker analyticsOf(CreateBucketActivity createBucketActivity) {
        return createBucketActivity.getAnalytics();
    }

    public static final CreateBucketType bucketTypeOf(CreateBucketActivity createBucketActivity) {
        return createBucketActivity.getBucketType();
    }

    public static final boolean isBucketLocalIdPresent(CreateBucketActivity createBucketActivity, Intent intent) {
        return createBucketActivity.hasBucketLocalId(intent);
    }

    public static final void onLimitChanged(CreateBucketActivity createBucketActivity, int i, int i2) {
        createBucketActivity.refreshLimit(i, i2);
    }

    public static final int textLengthOf(CreateBucketActivity createBucketActivity, EditText editText) {
        return createBucketActivity.countText(editText);
    }

    /**
     * True only when the key exists and its string value is non-null, so a key stored with a null
     * value counts as absent.
     */
    private final boolean hasBucketLocalId(Intent intent) {
        return intent.hasExtra("EXTRA_BUCKET_LOCAL_ID") && intent.getStringExtra("EXTRA_BUCKET_LOCAL_ID") != null;
    }

    @Override
    public CreateBucketViewModel getViewModel() {
        // ViewModelProviders returns the instance already stored for this activity, so repeated
        // calls share one view model and the bucket it loaded.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CreateBucketViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ketViewModel::class.java)");
        return (CreateBucketViewModel) viewModel;
    }

    /**
     * Shows the checkmark only when the name and the description both pass BucketValidator; a
     * valid name with an invalid description hides it. The checkmark menu must already be
     * inflated, or the not-null check on findItem throws.
     */
    private final void updateCheckmarkVisibility() {
        BucketValidator bucketValidator = BucketValidator.INSTANCE;
        EditText editText = (AppCompatEditText) findCachedView(ViewIds.viewBucketName);
        Intrinsics.checkExpressionValueIsNotNull(editText, "viewBucketName");
        boolean z = bucketValidator.isValidName(String.valueOf(editText.getText())) && BucketValidator.INSTANCE.isValidDescription(String.valueOf(((AppCompatEditText) findCachedView(ViewIds.viewBucketDescription)).getText()));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.viewToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "viewToolbar");
        MenuItem findItem = toolbar.getMenu().findItem(R.id.menuCheckmark);
        Intrinsics.checkExpressionValueIsNotNull(findItem, "viewToolbar.menu.findItem(R.id.menuCheckmark)");
        findItem.setVisible(z);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findCachedView returns null until the layout is set, so every lookup below depends on
        // this call coming first.
        setContentView(R.layout.activity_create_bucket);
        ((Toolbar) findCachedView(ViewIds.viewToolbar)).setNavigationIcon(R.drawable.vector_ic_back);
        ((Toolbar) findCachedView(ViewIds.viewToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        ((Toolbar) findCachedView(ViewIds.viewToolbar)).inflateMenu(R.menu.checkmark);
        // Starts with the over-limit banner hidden.
        showLimitMessage(false, "");
        // Runs after inflateMenu because it looks up the checkmark menu item.
        updateCheckmarkVisibility();
        ((AppCompatEditText) findCachedView(ViewIds.viewBucketName)).addTextChangedListener(this.bucketNameWatcher);
        ((AppCompatEditText) findCachedView(ViewIds.viewBucketDescription)).addTextChangedListener(this.bucketDescriptionWatcher);
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.viewBucketName);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "viewBucketName");
        appCompatEditText.setOnFocusChangeListener(this.focusChangeListener);
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) findCachedView(ViewIds.viewBucketDescription);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText2, "viewBucketDescription");
        appCompatEditText2.setOnFocusChangeListener(this.focusChangeListener);
        AppCompatEditText appCompatEditText3 = (AppCompatEditText) findCachedView(ViewIds.viewBucketName);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText3, "viewBucketName");
        // 5 is EditorInfo.IME_ACTION_NEXT, so the keyboard action on the name field moves on
        // instead of closing the keyboard.
        appCompatEditText3.setImeOptions(5);
        ((AppCompatEditText) findCachedView(ViewIds.viewBucketName)).setRawInputType(1);
        ((AppCompatEditText) findCachedView(ViewIds.viewBucketName)).setRawInputType(1 | 16384);
        // In edit mode the bucket is loaded by its local id and observed; the early return means
        // the checkmark click listener below is attached only when creating.
        if (getBucketType() == CreateBucketType.EDIT_BUCKET) {
            CreateBucketViewModel viewModel = getViewModel();
            String stringExtra = getIntent().getStringExtra("EXTRA_BUCKET_LOCAL_ID");
            // Throws if the edit intent carries no local id.
            Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(EXTRA_BUCKET_LOCAL_ID)");
            viewModel.loadBucket(stringExtra);
            getViewModel().getBucketData().observe(this, new ViewModelObserver(this));
            return;
        }
        ((Toolbar) findCachedView(ViewIds.viewToolbar)).setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the cancel event is then tracked under a name that
        // depends on the bucket type.
        super.onBackPressed();
        if (getBucketType() == CreateBucketType.CREATE_BUCKET) {
            AnalyticsTracker.DefaultImpls.trackEvent(getAnalytics(), "bucket_creation_cancelled", "'bucket_list.create_bucket", null, 4, null);
        } else if (getBucketType() == CreateBucketType.EDIT_BUCKET) {
            AnalyticsTracker.DefaultImpls.trackEvent(getAnalytics(), "bucket_edit_cancelled", "'bucket_list.create_bucket", null, 4, null);
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onSuccess(String str) {
        Intrinsics.checkParameterIsNotNull(str, "data");
        // Creation path: the result string is handed on to LocalBucketActivity.
        if (getBucketType() == CreateBucketType.CREATE_BUCKET) {
            AnalyticsTracker.DefaultImpls.trackEvent(getAnalytics(), "bucket_created", "'bucket_list.create_bucket", null, 4, null);
            PreferenceManager preferenceManager = this.preferenceManager;
            if (preferenceManager != null) {
                // Flags that a bucket has been created, opens the bucket screen, reports RESULT_OK
                // (-1) to the caller and closes.
                preferenceManager.setBucketCreated(true);
                startActivity(LocalBucketActivity.Companion.createIntent(LocalBucketActivity.factory, str, this, false, false, 12, null));
                setResult(-1);
                finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
                throw null;
            }
        } else {
            // The edit path only tracks the edit and closes the screen.
            AnalyticsTracker.DefaultImpls.trackEvent(getAnalytics(), "bucket_edited", "bucket_detail", null, 4, null);
            finish();
        }
        // Disables the transition animation for both paths.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showError(Throwable th) {
        // Errors are not shown here; only the null check on the throwable runs.
        Intrinsics.checkParameterIsNotNull(th, "throwable");
    }

    /**
     * Returns the lazily computed type; the first call runs CreateBucketTypeInitializer.
     */
    private final CreateBucketType getBucketType() {
        Lazy delegate = this.bucketType;
        KProperty property = $$delegatedProperties[0];
        return (CreateBucketType) delegate.getValue();
    }

    enum CreateBucketType {
        CREATE_BUCKET,
        EDIT_BUCKET
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, so a hidden banner takes no layout space; the text is
     * set only when the banner is shown.
     */
    private final void showLimitMessage(boolean z, String str) {
        if (z) {
            RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.viewCreateBucketLimitContainer);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "viewCreateBucketLimitContainer");
            relativeLayout.setVisibility(0);
            TextView textView = (TextView) findCachedView(ViewIds.viewCreateBucketLimitText);
            Intrinsics.checkExpressionValueIsNotNull(textView, "viewCreateBucketLimitText");
            textView.setText(str);
        } else {
            RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(ViewIds.viewCreateBucketLimitContainer);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "viewCreateBucketLimitContainer");
            relativeLayout2.setVisibility(8);
        }
    }

    // Shows the difference to the limit once the text length exceeds it
    private final void refreshLimit(int i, int i2) {
        // i is the limit and i2 the current length: with i = 30 and i2 = 34 the banner shows "-4",
        // while at i2 = 30 or less it is hidden.
        if (i2 > i) {
            showLimitMessage(true, String.valueOf(i - i2));
        } else {
            showLimitMessage(false, "");
        }
        // Rechecks the checkmark after each limit update so it follows the fields' validity.
        updateCheckmarkVisibility();
    }

    private final int countText(EditText editText) {
        // A null field counts as length 0.
        return editText != null ? editText.getText().length() : 0;
    }

    /**
     * Returns the memoized view for an id and looks it up on a miss. A lookup that finds nothing
     * stores null, which reads back as a miss, so such ids are searched again on every call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), foundView);
        return foundView;
    }
}
