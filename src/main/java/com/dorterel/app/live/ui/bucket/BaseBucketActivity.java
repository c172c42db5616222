/*
 * Shared screen logic for bucket activities. setupToolbar clears the title and then sets up the
 * RecyclerView, which gets a layout manager and the single ContentsAdapter, whose selections go to
 * a BucketContentSelectListener. showData hands the bucket's items to that adapter and scrolls to
 * the top when updateItems returns true. Views are found through a cache keyed by id, and onResume
 * logs an analytics event that names the screen by the concrete subclass.
 */
package com.dorterel.app.live.ui.bucket;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.components.bucket.content.ContentsAdapter;
import com.dorterel.app.live.components.bucket.content.item.AddBucketItem;
import com.dorterel.app.live.components.bucket.content.item.BucketContentItem;
import com.dorterel.app.live.components.bucket.content.item.list.BucketListItem;
import com.dorterel.app.live.ui.base.BaseAppCompatViewModelActivity;
import com.dorterel.app.live.ui.bucket.model.BucketData;
import com.dorterel.app.live.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.e.b.j_2;
import shared.core.common.analytics.tracking.AnalyticsTracker;

public abstract class BaseBucketActivity<VM extends BucketViewModel> extends BaseAppCompatViewModelActivity<BucketData, VM> {
    private final ContentsAdapter contentsAdapter = new ContentsAdapter();
    /**
     * Map from view id to the view found for it; findViewCached creates it on first use.
     */
    private HashMap viewCache;
    /**
     * Set only by setupRecyclerView, and showData dereferences it, so setupRecyclerView (or
     * setupToolbar, which calls it) must run before any data is shown.
     */
    public RecyclerView.LayoutManager layoutManager;

    public final ContentsAdapter getContentsAdapter() {
        return this.contentsAdapter;
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.viewToolbar);
        j_2.a(toolbar, "viewToolbar");
        toolbar.setTitle("");
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.viewBucketRv);
        j_2.a(recyclerView, "viewBucketRv");
        // In the $default call, mask 3 marks the first two arguments (0 and false) as omitted, so
        // the callee's own defaults replace them.
        this.layoutManager = RecyclerViewUtils.setupLayoutManager$default(recyclerView, 0, false, 3, null);
        this.contentsAdapter.setOnContentSelectListener(new BucketContentSelectListener(this));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.viewBucketRv);
        j_2.a(recyclerView2, "viewBucketRv");
        recyclerView2.setAdapter(this.contentsAdapter);
    }

    @Override
    public void onRetry() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A LocalBucketActivity reports bucket_detail and any other subclass reports
        // received_bucket; mask 4 leaves the third parameter at its default.
        AnalyticsTracker.DefaultImpls.trackEvent$default(getAnalytics(), "bucket_opened", this instanceof LocalBucketActivity ? "bucket_detail" : "received_bucket", null, 4, null);
    }

    @Override
    public void showData(BucketData bucketData) {
        j_2.b(bucketData, "data");
        Iterable items = bucketData.getItems();
        Collection contentItems = new ArrayList();
        for (Object item : items) {
            if (item instanceof BucketContentItem) {
                contentItems.add(item);
            }
        }
        // Without any content, an "add" entry is shown instead.
        if (contentItems.isEmpty()) {
            // The flag passed to AddBucketItem records whether this screen is a
            // LocalBucketActivity; items of other types alone, such as list entries, still count
            // as no content.
            bucketData.getItems().add(new AddBucketItem(this instanceof LocalBucketActivity));
        }
        // When this branch runs before setupRecyclerView has set the layout manager, the else path
        // calls j_2.b and throws.
        if (this.contentsAdapter.updateItems(bucketData.getItems())) {
            RecyclerView.LayoutManager layoutManager = this.layoutManager;
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            } else {
                j_2.b("layoutManager");
                throw null;
            }
        }
    }

    @Override
    public void showError(Throwable th) {
        j_2.b(th, "throwable");
    }

    public abstract void showBuckets(List<BucketListItem> list);

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null found earlier is stored but reads as a miss, so an id with no view repeats
        // findViewById on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }
}
