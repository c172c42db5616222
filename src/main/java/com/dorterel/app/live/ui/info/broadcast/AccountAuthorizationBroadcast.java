/*
 * Sends and receives an in-app refresh signal. Companion.sendRefresh posts an intent carrying the
 * refresh action through LocalBroadcastManager, so it stays inside the app process, and each
 * instance registered with register runs its callback in onReceive. A receiver gets signals only
 * between register and unregister, and it matches only this one action.
 */
package com.dorterel.app.live.ui.info.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountAuthorizationBroadcast extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);

    private static final String REFRESH_ACTION = "refreshAccountAction";

    private final Function0<Unit> callback;

    public AccountAuthorizationBroadcast(Function0<Unit> callback) {
        this.callback = callback;
    }

    public final void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRESH_ACTION);
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
    }

    public final void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override public void onReceive(Context context, Intent intent) {
        // A null intent or a null action falls through without calling the callback.
        final String action = intent != null ? intent.getAction() : null;

        if (action != null) {
            // The hash comparison only filters early; the equals check below decides whether the
            // callback runs.
            if (action.hashCode() == -2106181720) {
                if (action.equals(REFRESH_ACTION)) {
                    callback.invoke();
                }
            }
        }
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Any receiver that was not registered through register misses this signal.
         */
        public final void sendRefresh(Context context) {
            Intent intent = new Intent(REFRESH_ACTION);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        // Default constructor mask
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
