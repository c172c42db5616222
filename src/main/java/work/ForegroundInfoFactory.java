package work;

import ah.l_2;

import android.app.Notification;

import u1.g_2;

public final class ForegroundInfoFactory {
  /**
   * Wraps the id and notification as given. The id itself is not checked.
   */
  public static final g_2 createForegroundInfo(int notificationId, Notification notification) {
    l_2.f(notification, "notification");
    return new g_2(notificationId, notification);
  }
}
