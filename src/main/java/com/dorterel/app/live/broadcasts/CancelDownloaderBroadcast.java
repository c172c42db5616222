/*
 * Broadcast receiver that, for any intent it gets, passes the shared download state and
 * DownloadState.Idle to k_2.a. Its companion builds the explicit intent that targets this
 * receiver.
 */
package com.dorterel.app.live.broadcasts;

import ah.DefaultConstructorMarker;
import ah.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.coroutines2.k_2;

import og.Lazy;

import app.transfer.state.DownloadState;
import app.transfer.state.DownloadStateHolder;

public final class CancelDownloaderBroadcast extends BroadcastReceiver {
   public static final CancelDownloaderBroadcast.Companion companion = new CancelDownloaderBroadcast.Companion((DefaultConstructorMarker)null);
   /**
    * Held as a Lazy, so the holder is fetched on the first getValue, which happens inside
    * onReceive.
    */
   private final Lazy downloader = ej.a_2.d(DownloadStateHolder.class, null, null, 6, null);

   private final DownloadStateHolder getDownloader() {
      return (DownloadStateHolder)this.downloader.getValue();
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // Neither the context nor the intent is read, so every broadcast that reaches this receiver
      // has the same effect.
      k_2.a(this.getDownloader().getState(), DownloadState.Idle.INSTANCE);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Explicit intent naming this class, so the system delivers it to this receiver whatever its
       * action.
       */
      public final Intent createIntent(Context context) {
         Intrinsics.f(context, "context");
         return new Intent(context, (Class)CancelDownloaderBroadcast.class);
      }
   }
}
