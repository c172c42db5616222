/*
 * Signals logout inside the process. Sender.sendLogout posts an extra-less logoutAction through
 * LocalBroadcastManager, and a registered LogoutReceiver runs its no-argument callback when that
 * action arrives. The receiver only hears it between register and unregister on the same instance.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutReceiver extends BroadcastReceiver {
    public static final Sender SENDER = new Sender(null);
    private final Function0<Unit> onLogout;

    public static final class Sender {
        private Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void sendLogout(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // No extras are attached, so the action alone is the whole message.
            Intent intent = new Intent("logoutAction");

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public LogoutReceiver(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onLogout = callback;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        // Only logoutAction is in the filter, so the manager delivers nothing else to this
        // receiver.
        intentFilter.addAction("logoutAction");

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // Null intents and other actions are ignored. The action must pass both the hash
        // comparison and equals before the callback runs.
        if (action != null && action.hashCode() == 1210364000 && action.equals("logoutAction")) {
            this.onLogout.invoke();
        }
    }
}
