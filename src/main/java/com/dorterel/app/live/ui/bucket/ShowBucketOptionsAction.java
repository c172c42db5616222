/*
 * No-argument callback whose execute calls clearSelection on the held fragment. Invoke runs
 * execute and returns Unit.INSTANCE for Function0 callers.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowBucketOptionsAction extends Lambda implements Function0{

    final BucketDetailFragment fragment;

    ShowBucketOptionsAction(BucketDetailFragment bucketdetailfragment) {
        super(0);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$clearSelection(fragment);
    }

}
