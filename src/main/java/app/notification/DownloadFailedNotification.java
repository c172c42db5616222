/*
 * Describes the notification shown when a download fails: a failure title, empty text, the
 * download icon and the default channel. It keeps the shared defaults, so it can be dismissed and
 * clears itself on tap. Tapping deep-links into the receivedBucketFragment destination of the home
 * navigation graph, the same target the other download notifications use.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.navigation.NavDeepLinkBuilder;

import com.dorterel.app.live.R;

import app.live.notifications.NotificationChannelSpec;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DownloadFailedNotification implements AppNotification {

    private final Context context;

    public DownloadFailedNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getTitle() {
        String string = context.getString(R.string.notification_downloading_failed_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026downloading_failed_title)");
        return string;
    }

    @Override
    public String getText() {
        // Returns an empty body; only the failure title describes the event.
        return "";
    }

    @Override
    public NotificationProgress getProgress() {
        return AppNotification.AppNotificationDefaults.defaultProgress(this);
    }

    @Override
    public boolean isOngoing() {
        return AppNotification.AppNotificationDefaults.defaultOngoing(this);
    }

    @Override
    public PendingIntent getContentIntent() {
        // The deep link is built anew on each call from the graph and destination ids; it carries
        // no download-specific arguments.
        return new NavDeepLinkBuilder(context)
            .setGraph(R.xml.home_navigation_graph)
            .setDestination(R.id.receivedBucketFragment)
            .createPendingIntent();
    }

    @Override
    public boolean isAutoCancel() {
        return AppNotification.AppNotificationDefaults.defaultAutoCancel(this);
    }

    @Override
    public NotificationChannelSpec getChannel() {
        return new NotificationChannelSpec.DefaultChannel();
    }

    @Override
    public ArrayList<androidx.core.app.NotificationCompat.Action> getActions() {
        return AppNotification.AppNotificationDefaults.defaultActions(this);
    }

    @Override
    public int getIconRes() {
        return R.drawable.vector_ic_download;
    }
}
