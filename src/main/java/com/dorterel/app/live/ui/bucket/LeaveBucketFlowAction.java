/*
 * No-argument callback that calls onSyncToggle on the fragment directly, with no event logged
 * first. Invoke delegates to execute and returns Unit.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LeaveBucketFlowAction extends Lambda implements Function0{

    final BucketDetailFragment fragment;

    LeaveBucketFlowAction(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$onSyncToggle(fragment);
    }

}
