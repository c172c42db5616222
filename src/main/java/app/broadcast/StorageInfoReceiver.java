/*
 * Relays two extra-less storage events, ACTION_REFRESH_STORAGE_INFO and ACTION_RESUME_SYNCING,
 * inside the process. Each Sender method posts its action through LocalBroadcastManager, and a
 * registered receiver passes the action string alone to its callback. The callback must branch on
 * that string, since nothing else tells the events apart. The receiver hears them only between
 * register and unregister.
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

public final class StorageInfoReceiver extends BroadcastReceiver {
    public static final Sender SENDER = new Sender(null);
    /**
     * Receives only the action. It is never null when invoked, because onReceive calls it only
     * after a match.
     */
    private final Function1<String, Unit> onStorageEvent;

    public static final class Sender {
        private Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void sendRefreshStorageInfo(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // No extras are attached, so the action is the entire payload.
            Intent intent = new Intent("ACTION_REFRESH_STORAGE_INFO");

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public final void sendResumeSyncing(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent("ACTION_RESUME_SYNCING");

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public StorageInfoReceiver(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onStorageEvent = (Function1<String, Unit>) callback;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_STORAGE_INFO");
        // One filter holds both actions, so unregister removes both at once.
        intentFilter.addAction("ACTION_RESUME_SYNCING");

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // A null intent gives a null action, which areEqual treats as matching neither constant.
        if (Intrinsics.areEqual(action, "ACTION_REFRESH_STORAGE_INFO") || Intrinsics.areEqual(action, "ACTION_RESUME_SYNCING")) {
            this.onStorageEvent.invoke(action);
        }
    }
}
