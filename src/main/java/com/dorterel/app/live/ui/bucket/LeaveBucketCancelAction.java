/*
 * No-argument callback that only logs the "leave_bucket_cancel_tapped" event through the
 * fragment's trackEvent$default. It never calls onSyncToggle, so nothing else in the fragment
 * changes.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LeaveBucketCancelAction extends Lambda implements Function0{


    final BucketDetailFragment fragment;

    LeaveBucketCancelAction(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$trackEvent$default(fragment, "leave_bucket_cancel_tapped", null, null, 6, null);
    }

}
