/*
 * Carries a "refresh this bucket" signal inside the app process. The shared sender puts a board id
 * into a "bucketRefreshingAction" intent as the "bucketId" extra, and each registered receiver
 * reads that extra back and hands it to its callback. Receivers only hear broadcasts sent after
 * register and before unregister.
 */
package com.dorterel.app.data.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshBucketBroadcast extends BroadcastReceiver {
  public static final RefreshBucketSender sender = new RefreshBucketSender(null);

  private final Function1<String, Unit> callback;

  public RefreshBucketBroadcast(Function1<? super String, Unit> callback) {
    // The callback is only ever invoked with a String, so narrowing the wildcard type here does
    // not change what it accepts.
    this.callback = (Function1<String, Unit>) callback;
  }

  public final void register(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("bucketRefreshingAction");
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

    if (action != null
        && action.hashCode() == 673185351
        && action.equals("bucketRefreshingAction")) {
      String boardId = intent.getStringExtra("bucketId");
      Function1<String, Unit> func = this.callback;
      // A broadcast with this action but no "bucketId" extra makes this check throw, so the
      // callback is never handed null. Sends through the sender below always carry the extra,
      // because send rejects a null id.
      Intrinsics.checkExpressionValueIsNotNull(boardId, "boardId");
      func.invoke(boardId);
    }

  }

  public static final class RefreshBucketSender {
    private RefreshBucketSender() {
    }

    public final void send(Context context, String boardId) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(boardId, "boardId");
      Intent intent = new Intent("bucketRefreshingAction");
      intent.putExtra("bucketId", boardId);
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public RefreshBucketSender(DefaultConstructorMarker marker) {
      this();
    }
  }
}
