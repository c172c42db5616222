/*
 * Routes a two-string callback by its action name. The share action passes the result straight to
 * onShareLinkCopied. The error action wraps that same call in a ShareBucketErrorAction and hands
 * it to runWithNetworkCheck. Any other action name is ignored.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionResultHandler extends Lambda
    implements Function2 {


    final BucketDetailFragment fragment;

    ActionResultHandler(BucketDetailFragment bucketdetailfragment) {
        super(2);
        fragment = bucketdetailfragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((String)p1, (String)p2);
        return Unit.INSTANCE;
    }

    public final void invoke(String action, String result) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(result, "result");
        if(Intrinsics.areEqual(action, "ACTION_SHARE_BUCKET")) {
            BucketDetailFragment.access$onShareLinkCopied(fragment, result);
        } else {
            BucketDetailFragment fragment;
            // The error path does not call onShareLinkCopied directly; it defers the call to
            // runWithNetworkCheck with the result captured.
            if(Intrinsics.areEqual(action, "ACTION_HANDLE_ERROR")) {
                fragment = this.fragment;
                BucketDetailFragment.access$runWithNetworkCheck(fragment, new ShareBucketErrorAction(fragment, result));
            }
        }
    }

}
