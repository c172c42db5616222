/*
 * Asks the bucket repository to show the fragment's bucket and then finishes action mode. The call
 * passes the fragment's bucket id, the detail state taken from its bucket state, and the source
 * label "bucket_detail".
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowBucketDetailAction extends Lambda implements Function0{

    final BucketDetailFragment fragment;

    ShowBucketDetailAction(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The id and the state are read from the fragment when execute runs, not when this action
        // is built.
        BucketDetailFragment.access$getBucketRepository(fragment).showBucket(BucketDetailFragment.access$getBucketId(fragment), BucketDetailFragment.access$getBucketState(fragment).getDetailState(), "bucket_detail");
        BucketDetailFragment.access$finishActionMode(fragment);
    }

}
