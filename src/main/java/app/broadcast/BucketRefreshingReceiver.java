/*
 * Carries a bucket-refreshing event inside the process. Sender.sendBucketRefreshing puts the id
 * under the bucketId extra and posts it with LocalBroadcastManager. An instance built with a
 * callback receives it once register has added it for that action. Callers must pair register with
 * unregister on the same instance, because the manager keeps a reference to the receiver until
 * then.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BucketRefreshingReceiver extends BroadcastReceiver {
    /**
     * Shared sender instance. The constructor taking a marker only delegates to the private one,
     * so every Sender behaves the same.
     */
    public static final Sender SENDER = new Sender(null);
    private final Function1<String, Unit> onBucketRefreshing;

    public static final class Sender {
        private Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void sendBucketRefreshing(Context context, String boardId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(boardId, "boardId");
            Intent intent = new Intent("bucketRefreshingAction");
            // The parameter is called boardId, but it is stored under the bucketId key that
            // onReceive reads.
            intent.putExtra("bucketId", boardId);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public BucketRefreshingReceiver(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onBucketRefreshing = (Function1<String, Unit>) callback;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("bucketRefreshingAction");

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // A null intent or another action falls through without invoking the callback. The action
        // must pass both the hash comparison and equals.
        if (action != null && action.hashCode() == 673185351 && action.equals("bucketRefreshingAction")) {
            String stringExtra = intent.getStringExtra("bucketId");
            if (stringExtra == null) {
                // A missing extra reaches the callback as an empty string, never as null.
                stringExtra = "";
            }
            this.onBucketRefreshing.invoke(stringExtra);
        }
    }
}
