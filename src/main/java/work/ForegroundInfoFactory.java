/*
 * Builds a WorkManager ForegroundInfo that pairs a notification id with the Notification to show.
 */
package work;

import ah.l_2;

import android.app.Notification;

import androidx.work.ForegroundInfo;

public final class ForegroundInfoFactory {
  public static final ForegroundInfo createForegroundInfo(int notificationId, Notification notification) {
    l_2.f(notification, "notification");
    return new ForegroundInfo(notificationId, notification);
  }
}
