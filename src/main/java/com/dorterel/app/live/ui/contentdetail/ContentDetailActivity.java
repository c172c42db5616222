/*
 * Shows a swipeable pager of content items from a preview, the user's own content or a bucket, and
 * lets the user share or save them. onCreate sets up views and observers and then starts exactly
 * one load. Load results reach setContent, which builds a ContentPagerAdapter, jumps to the
 * requested index and fires onPageSelected for the first visible page. onPageSelected updates the
 * toolbar title, the tracked content and the swipe analytics. currentPosition holds the previous
 * page between these calls. Sharing launches a send intent with request code 9000, and
 * onActivityResult checks that code to record a completed share.
 */
package com.dorterel.app.live.ui.contentdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.B;
import androidx.lifecycle.C;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.karumi.dexter.Dexter;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.WebContentItem;
import com.dorterel.app.domain.model.user.User;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.ui.base.BaseAppCompatViewModelActivity;
import com.dorterel.app.live.ui.bucket.BucketViewModel;
import com.dorterel.app.live.ui.content.ContentViewModel;
import com.dorterel.app.live.ui.contentdetail.adapter.ContentPagerAdapter;
import com.dorterel.app.live.util.IntentSharer;
import com.dorterel.app.live.util.LiveDataObserver;
import core.common.app.analytics.tracking.AnalyticsTrackables;
import core.common.app.analytics.tracking.AnalyticsTracker;
import core.common.app.data.local.preferences.PreferenceManager;
import core.common.app.presentation.view.SnackbarHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.e.b.j_2;
import kotlin.e.b.m;
import kotlin.e.b.p;

public final class ContentDetailActivity extends BaseAppCompatViewModelActivity<List<? extends ContentItem>, ContentDetailViewModel> implements ViewPager.OnPageChangeListener {
    /**
     * Descriptor indices are 0 bucketId, 1 contentIndex, 2 showOwner, 3 isFromBucketPreview, 4
     * contentViewModel and 5 bucketViewModel. The getters read these indices, which do not follow
     * the field declaration order.
     */
    static final /* synthetic */ kotlin.g.g_2[] $$delegatedProperties;
    public static final IntentFactory INTENT_FACTORY;
    /**
     * Has to be assigned before onPageSelected or onDestroy run; both throw while it is null.
     */
    public AnalyticsTrackables analyticsTrackables;
    private final kotlin.d_2 bucketIdLazy$delegate = kotlin.f_2.a(new BucketIdProvider(this));
    private final kotlin.d_2 bucketViewModelLazy$delegate = kotlin.f_2.a(kotlin.i_2.NONE, new BucketViewModelProvider(this));
    /**
     * The item on the most recently selected page; only onPageSelected sets it.
     */
    private ContentItem currentItem;
    /**
     * Index of the previously selected page. onCreate seeds it from the requested content index,
     * and onPageSelected compares against it to pick the swipe direction.
     */
    private int currentPosition;
    private final kotlin.d_2 contentIndexLazy$delegate = kotlin.f_2.a(new ContentIndexProvider(this));
    private final kotlin.d_2 contentViewModelLazy$delegate = kotlin.f_2.a(kotlin.i_2.NONE, new ContentViewModelProvider(this));
    /**
     * Read in onCreate to load the user's content, and through getPreferenceManager; both paths
     * throw when it was never assigned.
     */
    public PreferenceManager preferenceManager;
    /**
     * Null until the first load result reaches setContent; onPageSelected ignores selections while
     * it is null.
     */
    private ContentPagerAdapter pagerAdapter;
    private final kotlin.d_2 showOwnerLazy$delegate = kotlin.f_2.a(new ShowOwnerProvider(this));
    private final kotlin.d_2 isFromBucketPreviewLazy$delegate = kotlin.f_2.a(new IsFromBucketPreviewProvider(this));
    private HashMap viewCache;

    public static final /* synthetic */ C.b_2 access$getViewModelFactory(ContentDetailActivity activity) {
        return activity.getViewModelFactory();
    }

    public static final /* synthetic */ ContentViewModel access$getContentViewModel(ContentDetailActivity activity) {
        return activity.getContentViewModel();
    }

    public static final /* synthetic */ void access$onContentLoaded(ContentDetailActivity activity, List items, boolean isBucketContent) {
        activity.setContent(items, isBucketContent);
    }

    public static final /* synthetic */ void access$onSavedSnackbarRequested(ContentDetailActivity activity) {
        activity.showSavedSnackbar();
    }

    public static final /* synthetic */ void access$onSavedToItemsRequested(ContentDetailActivity activity) {
        activity.showSavedToItemsSnackbar();
    }

    public static final /* synthetic */ void access$onShareRequested(ContentDetailActivity activity, ContentItem item) {
        activity.shareItem(item);
    }

    public static final /* synthetic */ void access$showOwnerSheet(ContentDetailActivity activity, User user) {
        activity.showOwnerSheet(user);
    }

    /**
     * An empty value makes onCreate load the user's own content instead of a bucket.
     */
    private final String getBucketId() {
        kotlin.d_2 delegate = this.bucketIdLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[0];
        return (String)delegate.getValue();
    }

    private final BucketViewModel getBucketViewModel() {
        kotlin.d_2 delegate = this.bucketViewModelLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[5];
        return (BucketViewModel)delegate.getValue();
    }

    /**
     * A negative value leaves the pager on its default page in setContent.
     */
    private final int getContentIndex() {
        kotlin.d_2 delegate = this.contentIndexLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[1];
        return ((Number)delegate.getValue()).intValue();
    }

    private final ContentViewModel getContentViewModel() {
        kotlin.d_2 delegate = this.contentViewModelLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[4];
        return (ContentViewModel)delegate.getValue();
    }

    /**
     * Supplies the toolbar title: the file name for file items and the URL for web items. Any
     * other ContentItem subtype throws IllegalStateException, so a new subtype needs its own
     * branch here.
     */
    private final String getItemName(ContentItem item) {
        String name;
        if (item instanceof FileContentItem) {
            name = ((FileContentItem)item).getFileName();
        } else {
            if (!(item instanceof WebContentItem)) {
                throw new IllegalStateException("ContentItem not supported");
            }

            name = ((WebContentItem)item).getUrl();
        }

        return name;
    }

    private final boolean getShowOwner() {
        kotlin.d_2 delegate = this.showOwnerLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[2];
        return ((Boolean)delegate.getValue()).booleanValue();
    }

    private final boolean isFromBucketPreview() {
        kotlin.d_2 delegate = this.isFromBucketPreviewLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[3];
        return ((Boolean)delegate.getValue()).booleanValue();
    }

    private final void observeBucketState() {
        LiveDataObserver.observe(this.getBucketViewModel().getBucketState(), this, new BucketStateObserver(this));
    }

    private final void observeContentState() {
        LiveDataObserver.observe(this.getContentViewModel().getContentState(), this, new ContentStateObserver(this));
    }

    /**
     * Uses the ContentDetailViewModel returned by getViewModel(), which is fetched again on each
     * call.
     */
    private final void observeEvents() {
        LiveDataObserver.observe(this.getViewModel().getEvents(), this, new EventsObserver(this));
    }

    /**
     * Replaces the adapter on every load, dropping the earlier pages. The listener is removed
     * before it is added so that repeated loads leave exactly one registration of this activity.
     */
    private final void setContent(List<? extends ContentItem> items, boolean isBucketContent) {
        this.pagerAdapter = new ContentPagerAdapter(this.getSupportFragmentManager(), this.getShowOwner(), this.isFromBucketPreview(), isBucketContent, items);
        ViewPager pager = (ContentDetailActivityViewPager)this.getCachedView(ViewIds.viewFragmentPager);
        j_2.a(pager, "viewFragmentPager");
        pager.setAdapter(this.pagerAdapter);
        ((ContentDetailActivityViewPager)this.getCachedView(ViewIds.viewFragmentPager)).removeOnPageChangeListener(this);
        ((ContentDetailActivityViewPager)this.getCachedView(ViewIds.viewFragmentPager)).addOnPageChangeListener(this);
        // Only a non-negative index moves the pager, without animation; otherwise the adapter's
        // default page stays selected.
        if (this.getContentIndex() >= 0) {
            ((ContentDetailActivityViewPager)this.getCachedView(ViewIds.viewFragmentPager)).setCurrentItem(this.getContentIndex(), false);
        }

        pager = (ContentDetailActivityViewPager)this.getCachedView(ViewIds.viewFragmentPager);
        j_2.a(pager, "viewFragmentPager");
        // Called directly because the pager may not report a selection for a page it already
        // shows, such as index 0 on a new adapter. This makes the title and tracking match the
        // first visible item.
        this.onPageSelected(pager.getCurrentItem());
    }

    private final void setToolbarTitle(String title) {
        Toolbar toolbar = (Toolbar)this.getCachedView(ViewIds.viewToolbar);
        j_2.a(toolbar, "viewToolbar");
        toolbar.setTitle((CharSequence)title);
    }

    /**
     * The top menu goes on the toolbar and the bottom menu on the bottom app bar, which then
     * becomes the support action bar.
     */
    private final void setupViews() {
        ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).setNavigationIcon(R.drawable.vector_ic_back);
        ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).inflateMenu(R.menu.activity_content_detail_top);
        ((BottomAppBar)this.getCachedView(ViewIds.viewContentDetailBottomAppBar)).inflateMenu(R.menu.activity_content_detail_bottom);
        this.setSupportActionBar((BottomAppBar)this.getCachedView(ViewIds.viewContentDetailBottomAppBar));
    }

    /**
     * Always records the tap. A file item is exposed through FileProvider under the package name
     * plus ".provider" and sent as a stream with its own MIME type. A web item is sent as plain
     * text holding its URL. Any other type launches nothing. Both launches use request code 9000,
     * the value onActivityResult looks for.
     */
    private final void shareItem(ContentItem item) {
        AnalyticsTracker.DefaultImpls.trackEvent$default(this.getAnalytics(), "content_share_tapped", "content", null, 4, null);
        if (item instanceof FileContentItem) {
            FileContentItem fileItem = (FileContentItem)item;
            Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(fileItem.getFilePath()));
            IntentSharer.launch$default(IntentSharer.INSTANCE, this, "android.intent.action.SEND", fileItem.getMimeType(), kotlin.a.m.a(new kotlin.k("android.intent.extra.STREAM", uri)), 9000, null, null, 96, null);
        } else if (item instanceof WebContentItem) {
            IntentSharer.launch$default(IntentSharer.INSTANCE, this, "android.intent.action.SEND", "text/plain", kotlin.a.m.a(new kotlin.k("android.intent.extra.TEXT", ((WebContentItem)item).getUrl())), 9000, null, null, 96, null);
        }

    }

    private final void showOwnerSheet(User user) {
        // Shows the owner sheet for the user in the support fragment manager, under the tag
        // CONTENT_ITEM_OWNER_SHEET_TAG.
        ContentOwnerSheet.Companion.newInstance(user).a(this.getSupportFragmentManager(), "CONTENT_ITEM_OWNER_SHEET_TAG");
    }

    /**
     * Both snackbar helpers anchor to the coordinator layout and differ only in message: this one
     * uses R.string.content_saved, the next one the saved-to-my-items text.
     */
    private final void showSavedSnackbar() {
        SnackbarHelper helper = SnackbarHelper.INSTANCE;
        CoordinatorLayout layout = (CoordinatorLayout)this.getCachedView(ViewIds.viewContentDetailCoordinatorLayout);
        j_2.a(layout, "viewContentDetailCoordinatorLayout");
        String message = this.getString(R.string.content_saved);
        j_2.a(message, "getString(R.string.content_saved)");
        SnackbarHelper.show$default(helper, this, layout, message, 0, null, 24, null);
    }

    private final void showSavedToItemsSnackbar() {
        SnackbarHelper helper = SnackbarHelper.INSTANCE;
        CoordinatorLayout layout = (CoordinatorLayout)this.getCachedView(ViewIds.viewContentDetailCoordinatorLayout);
        j_2.a(layout, "viewContentDetailCoordinatorLayout");
        String message = this.getResources().getString(R.string.saved_to_my_items_success);
        j_2.a(message, "resources.getString(R.st…aved_to_my_items_success)");
        SnackbarHelper.show$default(helper, this, layout, message, 0, null, 24, null);
    }

    /**
     * Public way to save one item: it is handed to the content view model's saveContent.
     */
    public final void addItem(ContentItem content) {
        j_2.b(content, "content");
        this.getContentViewModel().saveContent(kotlin.a.m.a(content));
    }

    public final ContentPagerAdapter getPagerAdapter() {
        return this.pagerAdapter;
    }

    /**
     * Returns the assigned manager. When it is still null, the method never returns: `throw null`
     * raises a NullPointerException if the preceding call has not already thrown.
     */
    public final PreferenceManager getPreferenceManager() {
        PreferenceManager manager = this.preferenceManager;
        if (manager == null) {
            j_2.b("preferenceManager");
            throw null;
        }

        return manager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) for request code 9000, the code shareItem uses, counts as a
        // completed share; a cancelled share is not tracked.
        if (requestCode == 9000 && resultCode == -1) {
            AnalyticsTracker.DefaultImpls.trackEvent$default(this.getAnalytics(), "content_shared", "content", null, 4, null);
        }

    }

    @Override
    public void onBackPressed() {
        // Closes with finish() directly rather than the default back handling.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved instance state is not passed on to the superclass.
        super.onCreate((Bundle)null);
        this.setContentView(R.layout.activity_content_detail);
        // Seeded with the requested index, so the first onPageSelected compares against it, and an
        // equal position counts as "right".
        this.currentPosition = this.getContentIndex();
        this.observeContentState();
        this.observeBucketState();
        this.setupViews();
        this.observeEvents();
        // Exactly one source loads. The preview flag wins. Otherwise an empty bucket id loads the
        // user's content by user id, and any other id loads that bucket with 0L and false.
        if (this.isFromBucketPreview()) {
            this.getViewModel().loadPreview();
        } else if (this.getBucketId().length() == 0) {
            ContentViewModel contentViewModel = this.getContentViewModel();
            // Reads the field directly rather than through getPreferenceManager, with the same
            // throw when it is unset.
            PreferenceManager manager = this.preferenceManager;
            if (manager == null) {
                j_2.b("preferenceManager");
                throw null;
            }

            contentViewModel.loadContent(manager.getUserId());
        } else {
            this.getBucketViewModel().loadBucket(this.getBucketId(), 0L, false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tracks leaving the screen, then clears the trackables, throwing if they were never
        // assigned.
        AnalyticsTracker.DefaultImpls.trackEvent$default(this.getAnalytics(), "content_detail_leaved", "content", null, 4, null);
        AnalyticsTrackables trackables = this.analyticsTrackables;
        if (trackables == null) {
            j_2.b("analyticsTrackables");
            throw null;
        }

        trackables.clear();
    }

    @Override
    public void onItemsLoaded(List<? extends ContentItem> data) {
        j_2.b(data, "data");
        // Items that arrive here always go to setContent with isBucketContent false.
        this.setContent(data, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Does nothing while the adapter is missing or the position is past the end of its items.
        // Otherwise it tracks the item, sets the toolbar title and logs the swipe direction:
        // moving from 3 to 2 gives "left", while 2 to 3 or staying on 2 gives "right".
        // currentPosition is updated after the swipe event so the comparison uses the old page.
        ContentPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null && adapter.getItems().size() > position) {
            this.currentItem = (ContentItem)adapter.getItems().get(position);
            AnalyticsTrackables trackables = this.analyticsTrackables;
            if (trackables == null) {
                j_2.b("analyticsTrackables");
                throw null;
            }

            AnalyticsTrackables.DefaultImpls.trackContent$default(trackables, (ContentItem)adapter.getItems().get(position), false, 2, null);
            ContentItem item = this.currentItem;
            if (item != null) {
                this.setToolbarTitle(this.getItemName(item));
            }

            String direction;
            if (this.currentPosition > position) {
                direction = "left";
            } else {
                direction = "right";
            }

            kotlin.k[] properties = new kotlin.k[]{new kotlin.k("direction", direction)};
            this.getAnalytics().trackEvent("content_swiped", "content", kotlin.a.m.d(properties));
            this.currentPosition = position;
            AnalyticsTracker.DefaultImpls.trackEvent$default(this.getAnalytics(), "content_viewed", "content", null, 4, null);
        }

    }

    /**
     * Only file items start the request for external storage read and write permissions; web items
     * return without asking. The listener gets this activity in three roles plus the item.
     */
    public final void requestSharePermissions(ContentItem content) {
        j_2.b(content, "content");
        if (content instanceof FileContentItem) {
            Dexter.withActivity(this).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new SharePermissionListener(this, this, this, content)).check();
        }

    }

    @Override
    public ContentDetailViewModel getViewModel() {
        // Asks a provider made from this activity and getViewModelFactory() on every call; no
        // reference is kept in a field.
        B viewModel = androidx.lifecycle.D.a(this, this.getViewModelFactory()).a(ContentDetailViewModel.class);
        j_2.a(viewModel, "ViewModelProviders.of(th…ityViewModel::class.java)");
        return (ContentDetailViewModel)viewModel;
    }

    /**
     * Same caching as elsewhere: a stored null reads like a missing entry, so that id is looked up
     * again on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap cache = this.viewCache;
        View cached = (View)cache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void showError(Throwable throwable) {
        j_2.b(throwable, "throwable");
    }

    static {
        // Fills the six descriptors in the index order the getters expect, then creates the shared
        // factory.
        kotlin.g.g_2[] properties = new kotlin.g.g_2[6];
        m bucketIdProperty = new m(p.a(ContentDetailActivity.class), "bucketId", "getBucketId()Ljava/lang/String;");
        p.a(bucketIdProperty);
        properties[0] = bucketIdProperty;
        m contentIndexProperty = new m(p.a(ContentDetailActivity.class), "contentIndex", "getContentIndex()I");
        p.a(contentIndexProperty);
        properties[1] = contentIndexProperty;
        m showOwnerProperty = new m(p.a(ContentDetailActivity.class), "showOwner", "getShowOwner()Z");
        p.a(showOwnerProperty);
        properties[2] = showOwnerProperty;
        m isFromBucketPreviewProperty = new m(p.a(ContentDetailActivity.class), "isFromBucketPreview", "isFromBucketPreview()Z");
        p.a(isFromBucketPreviewProperty);
        properties[3] = isFromBucketPreviewProperty;
        m contentViewModelProperty = new m(p.a(ContentDetailActivity.class), "contentViewModel", "getContentViewModel()Lcom/dorterel/app/live/ui/content/ContentViewModel;");
        p.a(contentViewModelProperty);
        properties[4] = contentViewModelProperty;
        m bucketViewModelProperty = new m(p.a(ContentDetailActivity.class), "bucketViewModel", "getBucketViewModel()Lcom/dorterel/app/live/ui/bucket/BucketViewModel;");
        p.a(bucketViewModelProperty);
        properties[5] = bucketViewModelProperty;
        $$delegatedProperties = properties;
        INTENT_FACTORY = new IntentFactory(null);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        // Applies the default values of the arguments selected by the mask.
        public static Intent createIntent$default(IntentFactory factory, String bucketId, int contentIndex, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, Context context, int mask, Object marker) {
            // Mask bit 8 replaces isFromBucket with true, and bit 0x10 replaces
            // isFromBucketPreview with false. Other bits are ignored, so mask 0x18 gives true and
            // false whatever was passed.
            return factory.createIntent(bucketId, contentIndex, showOwner, (mask & 8) != 0 ? true : isFromBucket, (mask & 0x10) != 0 ? false : isFromBucketPreview, context);
        }

        public IntentFactory(kotlin.e.b.g_2 marker) {
            this();
        }

        /**
         * Writes all five extras every time, so none is ever missing on the receiving side; an
         * empty bucketId is stored as it is.
         */
        public final Intent createIntent(String bucketId, int contentIndex, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, Context context) {
            j_2.b(bucketId, "bucketId");
            j_2.b(context, "context");
            Intent intent = new Intent(context, ContentDetailActivity.class);
            intent.putExtra("EXTRA_BUCKET_ID", bucketId);
            intent.putExtra("EXTRA_CONTENT_INDEX", contentIndex);
            intent.putExtra("EXTRA_SHOW_OWNER", showOwner);
            intent.putExtra("EXTRA_IS_FROM_BUCKET", isFromBucket);
            intent.putExtra("EXTRA_IS_FROM_BUCKET_PREVIEW", isFromBucketPreview);
            return intent;
        }
    }
}
