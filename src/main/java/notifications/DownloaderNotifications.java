/*
 * Builds the notifications shown across a download: preparing, progress, completed and failed.
 * Each method hands a notification model to NotificationPoster.buildNotification. Preparing and
 * progress notifications share one cancel action, created lazily on first use and reused after
 * that; its PendingIntent broadcasts the cancel intent. Completed and failed notifications carry
 * no action. Progress notifications are produced only at fixed steps.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.live.notifications.NotificationPoster;

import app.notification.DownloadCompleteNotification;
import app.notification.DownloadFailedNotification;
import app.notification.DownloadProgressNotification;
import app.notification.DownloadingNotification;

import com.dorterel.app.live.R;
import com.dorterel.app.live.broadcasts.CancelDownloaderBroadcast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class DownloaderNotifications {
    private final Context context;
    private final NotificationPoster notificationHandler;
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so first access from two threads at once may
     * build the action twice.
     */
    private final Lazy cancelAction;

    public DownloaderNotifications(Context context,
                                   NotificationPoster notificationHandler) {
        this.context = context;
        this.notificationHandler = notificationHandler;
        this.cancelAction = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<NotificationCompat.Action>() {
            @Override
            public NotificationCompat.Action invoke() {
                String string = context.getString(R.string.notification_cancel_button);
                return new NotificationCompat.Action(R.drawable.vector_ic_cancel, string, createCancelIntent());
            }
        });
    }

    private final NotificationCompat.Action getCancelAction() {
        return (NotificationCompat.Action) cancelAction.getValue();
    }

    private final PendingIntent createCancelIntent() {
        Context context = this.context;
        // The request code is always 0, so repeated calls address the same PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras. FLAG_IMMUTABLE stops whoever fires the intent
        // from changing it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, CancelDownloaderBroadcast.companion.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return broadcast;
    }

    public Notification buildPreparing() {
         return notificationHandler.buildNotification(context, new DownloadingNotification(context,getCancelAction()));
     }

    public Notification buildCompleted() {
        return notificationHandler.buildNotification(context, new DownloadCompleteNotification(context));
    }

    public Notification buildFailed() {
       return notificationHandler.buildNotification(context, new DownloadFailedNotification(context));
    }

    // Only every fifth percent below 100 yields a notification.
    public Notification buildProgress(int progress) {
        // Example: 40 gives a notification, 42 gives null, and 100 gives null, which leaves the
        // finished state to buildCompleted. Callers must handle the null.
        if (progress % 5 != 0 || progress == 100) {
            return null;
        }
        return notificationHandler.buildNotification(context, new DownloadProgressNotification(context, getCancelAction(), progress));
    }
}
