/*
 * Deferred callback that captures a result string when it is constructed and later passes it to
 * onShareLinkCopied on the fragment. ActionResultHandler builds one for its error path.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShareBucketErrorAction extends Lambda implements Function0{

    final BucketDetailFragment fragment;

    final String result;

    ShareBucketErrorAction(BucketDetailFragment bucketdetailfragment, String s) {
        super(0);
        fragment = bucketdetailfragment;
        result = s;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BucketDetailFragment.access$onShareLinkCopied(fragment, result);
    }

}
