/*
 * Reports upload outcomes inside the process. sendUploadCompleted and sendUploadFailed each post
 * their action, with the bucket id under EXTRA_BUCKET_ID, through LocalBroadcastManager. A
 * registered receiver passes (action, bucketId) to one callback. BucketSyncReceiver uses the same
 * extra key, but the actions differ, so each receiver's filter keeps the two streams apart.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResultReceiver extends BroadcastReceiver {
    public static final Sender SENDER = new Sender(null);
    /**
     * The first argument is ACTION_UPLOAD_COMPLETED_SUCCESSFULLY or ACTION_UPLOAD_FAILED, and the
     * listener must compare against these to tell success from failure.
     */
    private final Function2<String, String, Unit> onUploadResult;

    public static final class Sender {
        private Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void sendUploadCompleted(Context context, String bucketId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            Intent intent = new Intent("ACTION_UPLOAD_COMPLETED_SUCCESSFULLY");
            intent.putExtra("EXTRA_BUCKET_ID", bucketId);

            // Delivery is asynchronous: the callback runs later on the main thread, not inside
            // this call.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public final void sendUploadFailed(Context context, String bucketId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            Intent intent = new Intent("ACTION_UPLOAD_FAILED");
            intent.putExtra("EXTRA_BUCKET_ID", bucketId);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public UploadResultReceiver(Function2<? super String, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onUploadResult = (Function2<String, String, Unit>) callback;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_UPLOAD_COMPLETED_SUCCESSFULLY");
        // Both actions go on one filter, so a single unregister removes the receiver for both.
        intentFilter.addAction("ACTION_UPLOAD_FAILED");

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // A null intent gives a null action, which areEqual matches to neither constant. On a
        // match, the intent is therefore non-null for the getStringExtra call.
        if (Intrinsics.areEqual(action, "ACTION_UPLOAD_COMPLETED_SUCCESSFULLY") || Intrinsics.areEqual(action, "ACTION_UPLOAD_FAILED")) {
            String stringExtra = intent.getStringExtra("EXTRA_BUCKET_ID");
            if (stringExtra == null) {
                // A missing id reaches the callback as an empty string instead of null.
                stringExtra = "";
            }
            this.onUploadResult.invoke(action, stringExtra);
        }
    }
}
