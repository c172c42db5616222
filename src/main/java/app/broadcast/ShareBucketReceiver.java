/*
 * Carries share results and share errors on one in-process channel. sendShareBucket posts
 * ACTION_SHARE_BUCKET with the URL under SHARE_URL, and sendHandleError posts ACTION_HANDLE_ERROR
 * with no extras. A registered receiver forwards either one to a single callback as (action,
 * value). Delivery goes through LocalBroadcastManager, so the receiver hears these only between
 * register and unregister.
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

public final class ShareBucketReceiver extends BroadcastReceiver {
    public static final Sender SENDER = new Sender(null);
    /**
     * The second argument is the share URL for ACTION_SHARE_BUCKET and always an empty string for
     * ACTION_HANDLE_ERROR.
     */
    private final Function2<String, String, Unit> onShareBucketAction;

    public static final class Sender {
        private Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void sendShareBucket(Context context, String readOnlyUrl) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(readOnlyUrl, "readOnlyUrl");
            Intent intent = new Intent("ACTION_SHARE_BUCKET");
            intent.putExtra("SHARE_URL", readOnlyUrl);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public final void sendHandleError(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent("ACTION_HANDLE_ERROR");

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public ShareBucketReceiver(Function2<? super String, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onShareBucketAction = (Function2<String, String, Unit>) callback;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SHARE_BUCKET");
        // Both actions share one filter, so one unregister call removes the receiver for both.
        intentFilter.addAction("ACTION_HANDLE_ERROR");

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // areEqual accepts null, so a null intent or action matches neither branch and nothing is
        // invoked.
        if (Intrinsics.areEqual(action, "ACTION_SHARE_BUCKET")) {
            String stringExtra = intent.getStringExtra("SHARE_URL");
            if (stringExtra == null) {
                // A share broadcast missing its URL extra still calls back with an empty string,
                // so the listener cannot tell it apart from an empty URL.
                stringExtra = "";
            }
            this.onShareBucketAction.invoke(action, stringExtra);
            return;
        }
        if (Intrinsics.areEqual(action, "ACTION_HANDLE_ERROR")) {
            this.onShareBucketAction.invoke(action, "");
        }
    }
}
