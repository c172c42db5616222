package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.live.notifications.NotificationPoster;

import app.notification.UploadCompleteNotification;
import app.notification.UploadFailedNotification;
import app.notification.UploadProgressNotification;
import app.notification.UploadingNotification;

import com.dorterel.app.live.R;
import com.dorterel.app.live.broadcasts.CopyUrlUploaderBroadcast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Builds upload and share notifications. The copy-URL action is created lazily once and reused by
 * every later notification that carries it.
 */
public final class ShareNotifications {
    private final Context context;
    private final NotificationPoster notificationHandler;
    /**
     * Written by buildPreparingShare and read only when the copy action is first built. Later
     * writes do not reach an action that already exists.
     */
    private PendingIntent copyUrlPendingIntent;
    private final Lazy copyAction;

    public ShareNotifications(Context context,
                              NotificationPoster notificationHandler) {
        this.context = context;
        this.notificationHandler = notificationHandler;
        // Built once, with the copy-URL intent current at first use.
        this.copyAction = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<NotificationCompat.Action>() {
            @Override
            public NotificationCompat.Action invoke() {
                String string = context.getString(R.string.notification_share_url_copied_button);
                return new NotificationCompat.Action(R.drawable.vector_ic_copy, string, copyUrlPendingIntent);
            }
        });
    }

    /**
     * NONE lazy mode has no locking, so the first access must not race across threads.
     */
    private final NotificationCompat.Action getCopyAction() {
        return (NotificationCompat.Action) copyAction.getValue();
    }

    private final PendingIntent createCopyUrlIntent(String shareUrl) {
        // The request code is taken from the shareUrl, so each link keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras only of a live one built for the same link.
        Context context = this.context;
        PendingIntent broadcast = PendingIntent.getBroadcast(context, shareUrl.hashCode(), CopyUrlUploaderBroadcast.Companion.createIntent(context, shareUrl), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return broadcast;
    }

    public Notification buildPreparingShare(String bucketLocalId, String shareUrl) {
        // This assignment must come before getCopyAction. If the action is not yet built, it takes
        // this intent; once built, it keeps the intent it got first.
        copyUrlPendingIntent = createCopyUrlIntent(shareUrl);
        return notificationHandler.buildNotification(context, new UploadingNotification(context, bucketLocalId, getCopyAction()));
    }

    public Notification buildUploadComplete(String bucketLocalId) {
        return notificationHandler.buildNotification(context, new UploadCompleteNotification(context, bucketLocalId));
    }

    public Notification buildFailedShare(String bucketLocalId) {
        return notificationHandler.buildNotification(context, new UploadFailedNotification(context, bucketLocalId));
    }

    // Only every fifth percent below 100 yields a notification.
    public Notification buildShareProgress(String bucketLocalId, int progress) {
        // Same filter as downloads: 0, 5 … 95 build a notification, while 100 and non-multiples of
        // five return null.
        if (progress % 5 != 0 || progress == 100) {
            return null;
        }
        return notificationHandler.buildNotification(context, new UploadProgressNotification(context, getCopyAction(), progress, bucketLocalId));
    }
}
