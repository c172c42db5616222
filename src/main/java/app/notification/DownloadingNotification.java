/*
 * Describes the download notification before a percentage is known. It shows indeterminate
 * progress, is ongoing so the user cannot swipe it away, and carries a single cancel action from
 * the caller. Tapping opens the received-buckets destination of the home graph, and the default
 * auto-cancel removes it on tap. Its title string and icon match those of the other download
 * notifications.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.navigation.NavDeepLinkBuilder;

import com.dorterel.app.live.R;

import app.live.notifications.NotificationChannelSpec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DownloadingNotification implements AppNotification {

    private final Context context;

    private final androidx.core.app.NotificationCompat.Action cancelAction;

    public DownloadingNotification(Context context, androidx.core.app.NotificationCompat.Action cancelAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
        this.context = context;
        this.cancelAction = cancelAction;
    }

    @Override
    public String getTitle() {
        String string = context.getString(R.string.notification_downloading_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026cation_downloading_title)");
        return string;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public NotificationProgress getProgress() {
        return AppNotification.AppNotificationDefaults.defaultProgress(this);
    }

    @Override
    public boolean isOngoing() {
        // Ongoing: it stays until the code cancels or replaces it.
        return true;
    }

    @Override
    public PendingIntent getContentIntent() {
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
        // Wraps the caller's cancel action in a fresh one-element list on each call.
        return CollectionsKt.arrayListOf(this.cancelAction);
    }

    @Override
    public int getIconRes() {
        return R.drawable.vector_ic_download;
    }
}
