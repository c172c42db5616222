/*
 * Lets one part of the app tell every registered listener in the same process to log out. The
 * shared sender posts a "logoutAction" intent through LocalBroadcastManager, and each receiver
 * registered for that action runs its callback. A receiver only hears sends made between register
 * and unregister.
 */
package com.dorterel.app.data.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForceLogoutBroadcast extends BroadcastReceiver {
  public static final ForceLogoutSender sender = new ForceLogoutSender(null);

  private final Function0<Unit> callback;

  public ForceLogoutBroadcast(Function0<Unit> callback) {
    this.callback = callback;
  }

  public final void register(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("logoutAction");
    // Registration goes to the app-local broadcast manager rather than the system, so only sends
    // from this process reach the receiver.
    LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
  }

  public final void unregister(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action;
    if (intent != null) {
      action = intent.getAction();
    } else {
      action = null;
    }

    // A null intent or any other action is ignored; both the hash test and the string comparison
    // must pass for the callback to run.
    if (action != null
        && action.hashCode() == 1210364000
        && action.equals("logoutAction")) {
      Function0<Unit> callback = this.callback;
      callback.invoke();
    }

  }

  public static final class ForceLogoutSender {
    private ForceLogoutSender() {
    }

    public final void send(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intent intent = new Intent("logoutAction");
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The static sender passes null here; the marker is unused and only leads to the private
     * constructor.
     */
    public ForceLogoutSender(DefaultConstructorMarker marker) {
      this();
    }
  }
}
