/*
 * Describes the notification shown when a download finishes: a title string, empty text, the
 * download icon and the default channel. It keeps the shared defaults, so it is not ongoing, can
 * be swiped away and disappears when tapped. Tapping opens the receivedBucketFragment destination
 * of the home navigation graph through a deep-link PendingIntent.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.navigation.NavDeepLinkBuilder;

import com.dorterel.app.live.R;

import app.live.notifications.NotificationChannelSpec;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DownloadCompleteNotification implements AppNotification {

    private final Context context;

    public DownloadCompleteNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getTitle() {
        String string = context.getString(R.string.notification_download_complete_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_download_complete_title)");
        return string;
    }

    @Override
    public String getText() {
        // Returns an empty body, so the title alone carries the message.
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
        // NavDeepLinkBuilder creates a PendingIntent that starts the app's launch activity and
        // navigates to the destination, building that graph's back stack for it.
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
        // Uses the same static download icon as the failed and downloading notifications.
        return R.drawable.vector_ic_download;
    }
}
