/*
 * No-argument callback whose execute calls discardSelectedItem on the held fragment. Invoke runs
 * execute and returns Unit.INSTANCE, as Function0 callers expect.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadBucketAction extends Lambda implements Function0{

    final BucketDetailFragment fragment;

    ReloadBucketAction(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$discardSelectedItem(fragment);
    }

}
