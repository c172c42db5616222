/*
 * Describes an upload in progress for one bucket, with a bar out of 100 and one action button
 * supplied by the caller. It is not auto-cancelled, so a tap opens HomeActivity on the bucket
 * without clearing the notification, and it is not ongoing, so it can be swiped away. The tap
 * intent uses bucketLocalId both as the bucket to open and as the source of its request code.
 * Since the fields are final, each progress update needs a new instance.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.live.notifications.NotificationChannelSpec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UploadProgressNotification implements AppNotification {

    private final Context context;

    private final androidx.core.app.NotificationCompat.Action action;

    private final int progress;

    private final String bucketLocalId;

    public UploadProgressNotification(Context context, androidx.core.app.NotificationCompat.Action action, int progress, String bucketLocalId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(bucketLocalId, "bucketLocalId");
        this.context = context;
        this.action = action;
        this.progress = progress;
        this.bucketLocalId = bucketLocalId;
    }

    @Override
    public String getTitle() {
        String string = context.getString(R.string.notification_uploading_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026fication_uploading_title)");
        return string;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public NotificationProgress getProgress() {
        // progress is treated as a percentage of 100: 75 fills three quarters of the bar. No
        // clamping is applied.
        return new NotificationProgress.DeterminateProgress(100, progress);
    }

    @Override
    public boolean isOngoing() {
        return AppNotification.AppNotificationDefaults.defaultOngoing(this);
    }

    @Override
    public PendingIntent getContentIntent() {
        Intent intent = HomeActivity.IntentFactory.bucketIntent(context, bucketLocalId, true);
        // Unlike the upload-complete, upload-failed and uploading notifications, no action or
        // launcher category is set here; the intent from bucketIntent only gains SINGLE_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is taken from the bucket id, so FLAG_UPDATE_CURRENT reuses and gives
        // this bucket's extras only to a live PendingIntent built for the same bucket.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            context,
            bucketLocalId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n           \u2026.FLAG_IMMUTABLE\n        )");
        return pendingIntent;
    }

    @Override
    public boolean isAutoCancel() {
        // Overrides the default so that a tap leaves the progress notification in place.
        return false;
    }

    @Override
    public NotificationChannelSpec getChannel() {
        return new NotificationChannelSpec.DefaultChannel();
    }

    @Override
    public ArrayList<androidx.core.app.NotificationCompat.Action> getActions() {
        // A fresh one-element list holding the caller's action is built on each call.
        return CollectionsKt.arrayListOf(this.action);
    }

    @Override
    public int getIconRes() {
        // An animation-list drawable, so the icon animates while the upload runs.
        return R.drawable.upload_animation_list;
    }
}
