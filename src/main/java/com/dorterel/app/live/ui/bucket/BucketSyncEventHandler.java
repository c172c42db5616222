/*
 * Callback bound to a BucketDetailFragment that dispatches on the action string of a bucket sync
 * event. A synced event refreshes that bucket through the fragment's view model, while a syncing
 * error for the fragment's own bucket hands a RefreshBucketIfIdle to the fragment's network check;
 * other actions are ignored.
 */
package com.dorterel.app.live.ui.bucket;

final class BucketSyncEventHandler extends ah.Lambda implements zg.Function2 {
    final com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment;

    BucketSyncEventHandler(com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object action, Object bucketId) {
        invoke((String) action, (String) bucketId);
        return og.Unit.INSTANCE;
    }

    public final void invoke(String action, String bucketId) {
        ah.Intrinsics.checkNotNullParameter(action, "action");
        ah.Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        // There is no id comparison in this branch, so a synced event for any bucketId requests a
        // refresh.
        if (ah.Intrinsics.areEqual(action, "ACTION_BUCKET_SYNCED")) {
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) fragment.findContentView(app.resources.ResourceIds.swipeRefreshLayout);
            // The refresh is skipped when the layout is absent or already refreshing.
            if (layout == null || layout.isRefreshing()) {
                return;
            }
            BucketDetailFragment.getBucketViewModel(fragment).refreshBucket(bucketId);
        } else if (ah.Intrinsics.areEqual(action, "ACTION_BUCKET_SYNCING_ERROR") && ah.Intrinsics.areEqual(bucketId, BucketDetailFragment.getBucketId(fragment))) {
            BucketDetailFragment fragment = this.fragment;
            BucketDetailFragment.runWithNetworkCheck(fragment, new RefreshBucketIfIdle(fragment, bucketId));
        }
    }
}
