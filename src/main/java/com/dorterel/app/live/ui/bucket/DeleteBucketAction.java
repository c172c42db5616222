/*
 * No-argument callback whose invoke runs execute, which calls onInviteAction on the held fragment,
 * and then returns Unit.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteBucketAction extends Lambda implements Function0 {

    final BucketDetailFragment fragment;

    DeleteBucketAction(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$onInviteAction(fragment);
    }

}
