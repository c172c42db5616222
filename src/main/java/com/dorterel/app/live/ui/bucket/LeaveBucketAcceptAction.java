/*
 * No-argument callback that first logs "leave_bucket_accept_tapped" through trackEvent$default and
 * then calls onSyncToggle on the fragment. The event is therefore recorded before the toggle runs.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LeaveBucketAcceptAction extends Lambda implements Function0{

    final BucketDetailFragment fragment;

    LeaveBucketAcceptAction(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$trackEvent$default(fragment, "leave_bucket_accept_tapped", null, null, 6, null);
        BucketDetailFragment.access$onSyncToggle(fragment);
    }

}
