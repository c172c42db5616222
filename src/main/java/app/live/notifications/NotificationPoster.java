/*
 * Entry point for incoming payloads. handle derives a notification id, asks the resolver what the
 * payload means, and then either shows a notification or performs an EventAction; any other
 * result, such as Ignored, is dropped. Showing first makes sure the notification's channel exists
 * on API 26 and later, then builds it through the NotificationBuilder and posts it with the
 * NotificationManager. The manager, resolver and builder are injected once and shared by every
 * call.
 */
package app.live.notifications;

import ah.IntrinsicsKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.event.EventAction;
import app.notification.AppNotification;

import java.util.Map;

public final class NotificationPoster {
    private final NotificationBuilder notificationBuilder;
    private final NotificationManager notificationManager;
    private final NotificationResolver resolver;

    public NotificationPoster(NotificationManager notificationManager, NotificationResolver resolver, NotificationBuilder notificationBuilder) {
        IntrinsicsKt.checkNotNullParameter(notificationManager, "notificationManager");
        IntrinsicsKt.checkNotNullParameter(resolver, "resolver");
        IntrinsicsKt.checkNotNullParameter(notificationBuilder, "notificationBuilder");
        this.notificationManager = notificationManager;
        this.resolver = resolver;
        this.notificationBuilder = notificationBuilder;
    }

    private final void createChannel(Context context, NotificationChannelSpec notificationChannelSpec) {
        String string = context.getString(notificationChannelSpec.getTitleResource());
        IntrinsicsKt.checkNotNullExpressionValue(string, "context.getString(channel.titleResource)");
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and visibility 1 is
        // Notification.VISIBILITY_PUBLIC, showing full content on the lock screen.
        NotificationChannel notificationChannel = new NotificationChannel(notificationChannelSpec.getId(), string, 3);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(1);
        this.notificationManager.createNotificationChannel(notificationChannel);
    }

    private final void ensureChannel(Context context, AppNotification appNotification) {
        // Channels exist only from API 26; the version check short-circuits before
        // getNotificationChannel is called. An existing channel is left as it is and not
        // recreated.
        if (Build.VERSION.SDK_INT >= 26 && !channelExists(appNotification.getChannel().getId())) {
            createChannel(context, appNotification.getChannel());
        }
    }

    private final boolean channelExists(String str) {
        return this.notificationManager.getNotificationChannel(str) != null;
    }

    /**
     * Ensures the channel and builds the notification but does not post it; posting is left to the
     * caller.
     */
    public final Notification buildNotification(Context context, AppNotification appNotification) {
        IntrinsicsKt.checkNotNullParameter(context, "context");
        IntrinsicsKt.checkNotNullParameter(appNotification, "customNotification");
        ensureChannel(context, appNotification);
        return this.notificationBuilder.build(context, appNotification);
    }

    public final void show(Context context, AppNotification appNotification, int i) {
        IntrinsicsKt.checkNotNullParameter(context, "context");
        IntrinsicsKt.checkNotNullParameter(appNotification, "notification");
        // A DefaultNotification is never posted, and its channel is not created.
        if (!(appNotification instanceof AppNotification.DefaultNotification)) {
            ensureChannel(context, appNotification);
            this.notificationManager.notify(i, this.notificationBuilder.build(context, appNotification));
        }
    }

    public final void handle(Context context, Map<String, String> map) {
        IntrinsicsKt.checkNotNullParameter(context, "context");
        IntrinsicsKt.checkNotNullParameter(map, "data");
        String str = map.get("event_type");
        // The id is the event_type hash plus the low 32 bits of the current time, with int
        // overflow wrapping. A missing event_type contributes 0, and two payloads of the same type
        // in the same millisecond get the same id, so the second post replaces the first.
        int id = ((str == null ? 0 : str.hashCode()) + ((int) System.currentTimeMillis()));
        NotificationResult resolve = this.resolver.resolve(context, map);
        // Results that are neither an AppNotification nor an EventAction fall through with no
        // effect.
        if (resolve instanceof AppNotification) {
            show(context, (AppNotification) resolve, id);
        } else if (resolve instanceof EventAction) {
            ((EventAction) resolve).perform();
        }
    }
}
