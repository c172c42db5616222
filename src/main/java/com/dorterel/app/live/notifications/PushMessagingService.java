/*
 * Receives push messages and token refreshes. Each message's data map goes to
 * NotificationPoster.handle, with this service as the Context. Each new token goes to
 * FirebaseTokenHandler.sendTokenToServer. Both collaborators come from provider lambdas held in
 * synchronized lazies, so each is built on the first callback that needs it.
 */
package com.dorterel.app.live.notifications;

import ah.Intrinsics;

import android.content.ComponentCallbacks;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import og.Lazy;
import og.LazyKt;
import og.LazyThreadSafetyMode;

import app.live.notifications.FirebaseTokenHandler;
import app.live.notifications.NotificationPoster;

import zg.Function0;

public final class PushMessagingService extends FirebaseMessagingService {
   private final Lazy tokenRegistry;
   private final Lazy notificationHandler;

   public PushMessagingService() {
      // SYNCHRONIZED matters because onMessageReceived and onNewToken run on a background thread.
      // A racing first access must still yield one instance per lazy.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.tokenRegistry = LazyKt.lazy(mode, (Function0)(new TokenRegistryProvider((ComponentCallbacks)this, (yi.a_2)null, (Function0)null)));
      this.notificationHandler = LazyKt.lazy(mode, (Function0)(new NotificationHandlerProvider((ComponentCallbacks)this, (yi.a_2)null, (Function0)null)));
   }

   private final NotificationPoster getNotificationHandler() {
      return (NotificationPoster)this.notificationHandler.getValue();
   }

   private final FirebaseTokenHandler getTokenRegistry() {
      return (FirebaseTokenHandler)this.tokenRegistry.getValue();
   }

   @Override
   public void onMessageReceived(RemoteMessage message) {
      Intrinsics.f(message, "message");
      NotificationPoster handler = this.getNotificationHandler();
      Map<String, String> data = message.getData();
      Intrinsics.e(data, "message.data");
      handler.handle((Context)this, data);
   }

   @Override
   public void onNewToken(String newToken) {
      Intrinsics.f(newToken, "newToken");
      this.getTokenRegistry().sendTokenToServer(newToken);
   }
}
