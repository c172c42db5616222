/*
 * Implements BucketBroadcastEvents by forwarding each call to the shared Sender of one receiver
 * class, which packs the arguments into an Intent and posts it through LocalBroadcastManager.
 * Every method first rejects null arguments via Intrinsics, so a bad call fails here before any
 * broadcast goes out. Several event pairs share a receiver, so listeners registered on that
 * receiver get both actions and must branch on the action string.
 */
package app.broadcast;

import android.content.Context;

import events.BucketBroadcastEvents;
import kotlin.jvm.internal.Intrinsics;

public final class BucketBroadcastDispatcher implements BucketBroadcastEvents {
    @Override
    public void sendRefreshStorageInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Refresh and resume both go to StorageInfoReceiver, whose callback receives only the
        // action, so that string is the only way a listener tells the two apart.
        StorageInfoReceiver.SENDER.sendRefreshStorageInfo(context);
    }

    @Override
    public void sendUploadCompleted(Context context, String bucketId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        UploadResultReceiver.SENDER.sendUploadCompleted(context, bucketId);
    }

    @Override
    public void sendHandleError(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Errors travel on the share channel: ShareBucketReceiver listeners get
        // ACTION_HANDLE_ERROR with an empty string in place of a URL.
        ShareBucketReceiver.SENDER.sendHandleError(context);
    }

    @Override
    public void sendBucketSyncingError(Context context, String bucketId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        // Syncing errors and successful syncs share BucketSyncReceiver and the EXTRA_BUCKET_ID
        // extra, and differ only in action.
        BucketSyncReceiver.SENDER.sendBucketSyncingError(context, bucketId);
    }

    @Override
    public void sendUploadFailed(Context context, String bucketId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        UploadResultReceiver.SENDER.sendUploadFailed(context, bucketId);
    }

    @Override
    public void sendResumeSyncing(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StorageInfoReceiver.SENDER.sendResumeSyncing(context);
    }

    @Override
    public void sendLogout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogoutReceiver.SENDER.sendLogout(context);
    }

    @Override
    public void sendBucketSynced(Context context, String bucketId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        BucketSyncReceiver.SENDER.sendBucketSynced(context, bucketId);
    }

    @Override
    public void sendEditForTeam(Context context, String bucketOnlineId, String teamId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketOnlineId, "bucketOnlineId");
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        // Edit and read-only team shares carry the same two extras, so only the action says which
        // access level was requested.
        TeamShareReceiver.SENDER.sendEditForTeam(context, bucketOnlineId, teamId);
    }

    @Override
    public void sendShareBucket(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        ShareBucketReceiver.SENDER.sendShareBucket(context, url);
    }

    @Override
    public void sendReadOnlyForTeam(Context context, String bucketOnlineId, String teamId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketOnlineId, "bucketOnlineId");
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        TeamShareReceiver.SENDER.sendReadOnlyForTeam(context, bucketOnlineId, teamId);
    }
}
