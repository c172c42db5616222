package events;

import android.content.Context;

/**
 * The app's local broadcasts about buckets, uploads, storage and the session; each send reaches
 * the matching receiver in app.broadcast.
 */
public interface BucketBroadcastEvents {
    void sendRefreshStorageInfo(Context context);

    void sendUploadCompleted(Context context, String bucketId);

    void sendHandleError(Context context);

    void sendBucketSyncingError(Context context, String bucketId);

    void sendUploadFailed(Context context, String bucketId);

    void sendResumeSyncing(Context context);

    void sendLogout(Context context);

    void sendBucketSynced(Context context, String bucketId);

    void sendEditForTeam(Context context, String bucketOnlineId, String teamId);

    void sendShareBucket(Context context, String url);

    void sendReadOnlyForTeam(Context context, String bucketOnlineId, String teamId);
}
