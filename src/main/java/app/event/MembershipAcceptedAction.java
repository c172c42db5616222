package app.event;

import android.content.Context;

import app.broadcast.BucketRefreshingReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data-only push about an accepted membership: asks the open screens to refresh that bucket.
 */
public final class MembershipAcceptedAction implements EventAction {
    private final Context context;
    private final String collectionId;

    public MembershipAcceptedAction(Context context, String collectionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        this.context = context;
        this.collectionId = collectionId;
    }

    @Override
    public void perform() {
        BucketRefreshingReceiver.SENDER.sendBucketRefreshing(context, collectionId);
    }
}
