/*
 * Contract for turning an AppNotification into a platform Notification.
 */
package app.live.notifications;

import android.app.Notification;
import android.content.Context;

import app.notification.AppNotification;

public interface NotificationBuilder {
    Notification build(Context context, AppNotification appNotification);
}
