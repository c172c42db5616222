/*
 * Describes a download in progress with a bar out of 100 and one action button supplied by the
 * caller. Unlike the shared default, it is not auto-cancelled, so tapping it opens the
 * received-buckets screen but leaves the notification up. It is not ongoing, so the user can still
 * swipe it away. All fields are final, so a new instance is needed for each progress value.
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

public final class DownloadProgressNotification implements AppNotification {

    private final Context context;

    private final androidx.core.app.NotificationCompat.Action action;

    private final int progress;

    public DownloadProgressNotification(Context context, androidx.core.app.NotificationCompat.Action action, int progress) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        this.context = context;
        this.action = action;
        this.progress = progress;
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
        // progress is read as a percentage: 40 gives a bar 40/100 full. The value is passed
        // through without clamping to 0..100.
        return new NotificationProgress.DeterminateProgress(100, progress);
    }

    @Override
    public boolean isOngoing() {
        return AppNotification.AppNotificationDefaults.defaultOngoing(this);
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
        // Overrides the default so that a tap does not remove the progress notification.
        return false;
    }

    @Override
    public NotificationChannelSpec getChannel() {
        return new NotificationChannelSpec.DefaultChannel();
    }

    @Override
    public ArrayList<androidx.core.app.NotificationCompat.Action> getActions() {
        // Returns a new one-element list holding the caller's action on every call.
        return CollectionsKt.arrayListOf(this.action);
    }

    @Override
    public int getIconRes() {
        // An animation-list drawable, unlike the static icon of the finished and failed download
        // notifications.
        return R.drawable.download_animation_list;
    }
}
