/*
 * Describes the notification shown when an upload finishes for one bucket. It shows a title with
 * empty text, the upload icon and the default channel, and keeps the shared defaults, so it can be
 * dismissed and clears itself on tap. Tapping opens HomeActivity on that bucket through
 * IntentFactory.bucketIntent. The request code comes from the bucket id, so notifications for
 * different buckets keep separate PendingIntents.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.live.notifications.NotificationChannelSpec;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UploadCompleteNotification implements AppNotification {

    private final Context context;

    private final String bucketId;

    public UploadCompleteNotification(Context context, String bucketId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        this.context = context;
        this.bucketId = bucketId;
    }

    @Override
    public String getTitle() {
        String string = context.getString(R.string.notification_uploading_complete_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026uploading_complete_title)");
        return string;
    }

    @Override
    public String getText() {
        // Returns an empty body; the title alone reports the completed upload.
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
        Intent intent = HomeActivity.IntentFactory.bucketIntent(context, bucketId, true);
        // Action and category take part in PendingIntent matching, and the request code is taken
        // from the bucket id, so each bucket keeps its own PendingIntent.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Adds SINGLE_TOP so that, if HomeActivity is already on top, it receives the intent
        // through onNewIntent instead of a new instance being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(
            context,
            bucketId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n           \u2026.FLAG_IMMUTABLE\n        )");
        return pendingIntent;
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
        // The static upload icon, shared with the failed and uploading notifications.
        return R.drawable.vector_ic_upload;
    }
}
