/*
 * Keeps a context and a collection id, and each perform call asks BucketRefreshingReceiver.SENDER
 * to send a bucket refresh for that id.
 */
package app.event;

import android.content.Context;

import app.broadcast.BucketRefreshingReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data-only push about a changed collection: asks the open screens to refresh that bucket.
 */
public class CollectionChangedAction implements EventAction {
    private final Context context;
    private final String collectionId;

    /**
     * Kotlin's checkNotNullParameter throws on a null argument, so perform can rely on both fields
     * being set.
     */
    public CollectionChangedAction(Context context, String collectionId) {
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
