/*
 * Deferred zero-argument action holding a fragment and a bucket id. It asks the fragment's bucket
 * view model to refresh that bucket, but only while the swipe-refresh layout exists and is not
 * already refreshing.
 */
package com.dorterel.app.live.ui.bucket;

final class RefreshBucketIfIdle extends ah.Lambda implements zg.Function0 {
    final String bucketId;
    final com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment;

    RefreshBucketIfIdle(com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment, String bucketId) {
        super(0);
        this.fragment = fragment;
        this.bucketId = bucketId;
    }

    @Override
    public Object invoke() {
        refreshIfIdle();
        return og.Unit.INSTANCE;
    }

    public final void refreshIfIdle() {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) this.fragment.findContentView(app.resources.ResourceIds.swipeRefreshLayout);
        // Returning early avoids requesting a refresh while one is already in progress.
        if (layout == null || layout.isRefreshing()) {
            return;
        }
        BucketDetailFragment.getBucketViewModel(this.fragment).refreshBucket(this.bucketId);
    }
}
