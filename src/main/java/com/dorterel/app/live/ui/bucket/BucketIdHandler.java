/*
 * Handles a received bucket id by resyncing the fragment's selected bucket, but only when the
 * swipe-refresh layout is found and is not refreshing. In that case it finishes action mode,
 * dismisses the GarveVel screen and then passes the id to the bucket view model's
 * syncSelectedBucket, in that order.
 */
package com.dorterel.app.live.ui.bucket;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

final class BucketIdHandler extends Lambda
    implements Function1 {


    final BucketDetailFragment fragment;

    BucketIdHandler(BucketDetailFragment bucketdetailfragment) {
        super(1);
        fragment = bucketdetailfragment;
    }

    public final void onBucketIdReceived(String bucketId) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)fragment.findContentView(ResourceIds.swipeRefreshLayout);
        boolean flag;
        // A missing layout (null) is treated like a refresh in progress, so the id is dropped
        // without any effect.
        if(swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing())
            flag = true;
        else
            flag = false;
        if(flag) {
            BucketDetailFragment.access$finishActionMode(fragment);
            BucketDetailFragment.access$dismissGarveVelScreen(fragment);
            BucketDetailFragment.access$getBucketViewModel(fragment).syncSelectedBucket(bucketId);
        }
    }

    @Override
    public Object invoke(Object o) {
        onBucketIdReceived((String)o);
        return Unit.INSTANCE;
    }

}
