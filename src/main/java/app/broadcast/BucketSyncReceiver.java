/*
 * Broadcasts bucket sync outcomes inside the process and hands them to one callback. Both Sender
 * methods put the bucket id under EXTRA_BUCKET_ID and differ only in action. Once the receiver is
 * registered for both actions, it calls the callback with the action and the id. Registration goes
 * through LocalBroadcastManager, so only broadcasts posted through it by this app arrive.
 * unregister must follow register on the same instance.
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

public final class BucketSyncReceiver extends BroadcastReceiver {
    public static final Sender SENDER = new Sender(null);
    /**
     * Called with (action, bucketId), where the first argument is either ACTION_BUCKET_SYNCED or
     * ACTION_BUCKET_SYNCING_ERROR.
     */
    private final Function2<String, String, Unit> onBucketSyncEvent;

    public static final class Sender {
        private Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void sendBucketSynced(Context context, String bucketId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            Intent intent = new Intent("ACTION_BUCKET_SYNCED");
            intent.putExtra("EXTRA_BUCKET_ID", bucketId);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public final void sendBucketSyncingError(Context context, String bucketId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            Intent intent = new Intent("ACTION_BUCKET_SYNCING_ERROR");
            intent.putExtra("EXTRA_BUCKET_ID", bucketId);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public BucketSyncReceiver(Function2<? super String, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onBucketSyncEvent = (Function2<String, String, Unit>) callback;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_BUCKET_SYNCED");
        // Both actions go on one filter, so a single unregister call removes the receiver for
        // both.
        intentFilter.addAction("ACTION_BUCKET_SYNCING_ERROR");

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // Intrinsics.areEqual accepts null, so a null intent or action simply fails both tests.
        // When either test matches, the intent is known to be non-null.
        if (Intrinsics.areEqual(action, "ACTION_BUCKET_SYNCED") ||
                Intrinsics.areEqual(action, "ACTION_BUCKET_SYNCING_ERROR")) {
            String stringExtra = intent.getStringExtra("EXTRA_BUCKET_ID");
            if (stringExtra == null) {
                // An intent without the extra yields an empty id rather than null.
                stringExtra = "";
            }
            this.onBucketSyncEvent.invoke(action, stringExtra);
        }
    }
}
