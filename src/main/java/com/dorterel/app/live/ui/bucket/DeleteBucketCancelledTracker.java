/*
 * No-argument callback that only records the "bucket_delete_cancelled" event through the
 * fragment's trackEvent$default helper. Invoke returns Unit so it fits Function0 callers.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteBucketCancelledTracker extends Lambda implements Function0 {

    final BucketDetailFragment fragment;

    DeleteBucketCancelledTracker(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$trackEvent$default(fragment, "bucket_delete_cancelled", null, null, 6, null);
    }

}
