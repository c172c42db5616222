/*
 * Turns an AppNotification into a platform Notification. build configures the builder from the
 * notification's channel, icon, title, text, auto-cancel flag and content intent, then appends its
 * actions and finally applies its progress state to the same builder before building. Progress is
 * handled by type: a determinate progress sets a bar and ongoing flag, an indeterminate one
 * depends on the notification's ongoing flag, and any other progress value leaves the builder's
 * progress untouched.
 */
package app.live.notifications;

import androidx.core.app.NotificationCompat;

import ah.IntrinsicsKt;

import android.app.Notification;
import android.content.Context;

import app.notification.AppNotification;
import app.notification.NotificationProgress;

import java.util.Iterator;

public final class DefaultNotificationBuilder implements NotificationBuilder {
    /**
     * Adds each action in the order getActions iterates them; an empty list adds none, and a
     * duplicate entry is added twice.
     */
    private final void addActions(AppNotification appNotification, NotificationCompat.Builder builder) {
        Iterator<NotificationCompat.Action> it = appNotification.getActions().iterator();
        while (it.hasNext()) {
            builder.addAction(it.next());
        }
    }

    private final void applyProgress(AppNotification appNotification, NotificationCompat.Builder builder) {
        NotificationProgress progress = appNotification.getProgress();
        if (progress instanceof NotificationProgress.DeterminateProgress) {
            NotificationProgress.DeterminateProgress determinateProgress = (NotificationProgress.DeterminateProgress) progress;
            // The notification stays ongoing unless current is -1; for example current 40 with max
            // 100 gives an ongoing notification with a 40/100 bar.
            builder.setOngoing(determinateProgress.getCurrent() != -1);
            builder.setProgress(determinateProgress.getMax(), determinateProgress.getCurrent(), false);
        } else if (progress instanceof NotificationProgress.IndeterminateProgress) {
            builder.setOngoing(appNotification.isOngoing());
            // Only an ongoing (uploading or downloading) notification shows an indeterminate bar;
            // the others, which share this default progress, show none.
            builder.setProgress(0, 0, appNotification.isOngoing());
        }
    }

    @Override
    public Notification build(Context context, AppNotification appNotification) {
        IntrinsicsKt.checkNotNullParameter(context, "context");
        IntrinsicsKt.checkNotNullParameter(appNotification, "item");
        // The channel id must match a channel registered on API 26 and later, which
        // NotificationPoster ensures before building. setDefaults(-1) is NotificationCompat's
        // DEFAULT_ALL, and setOnlyAlertOnce keeps a re-post under the same id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, appNotification.getChannel().getId()).setSmallIcon(appNotification.getIconRes()).setContentTitle(appNotification.getTitle()).setContentText(appNotification.getText()).setAutoCancel(appNotification.isAutoCancel()).setDefaults(-1).setContentIntent(appNotification.getContentIntent()).setOnlyAlertOnce(true);
        IntrinsicsKt.checkNotNullExpressionValue(builder, "Builder(context, item.ch…  .setOnlyAlertOnce(true)");
        // Actions go on first and progress last; both only mutate this builder, so neither step
        // can undo the other.
        addActions(appNotification, builder);
        applyProgress(appNotification, builder);
        Notification notification = builder.build();
        IntrinsicsKt.checkNotNullExpressionValue(notification, "builder.build()");
        return notification;
    }
}
