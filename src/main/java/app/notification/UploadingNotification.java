/*
 * Describes an upload that has started for one bucket, before a percentage is known. It shows
 * indeterminate progress, is ongoing so the user cannot swipe it away, and carries one action from
 * the caller. Tapping opens HomeActivity on that bucket; the default auto-cancel clears the
 * notification on tap. The PendingIntent is built the same way as the upload-complete and
 * upload-failed ones, so for one bucket all three resolve to a single PendingIntent that
 * FLAG_UPDATE_CURRENT refreshes.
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

public final class UploadingNotification implements AppNotification {

    private final String bucketId;

    private final Context context;

    private final androidx.core.app.NotificationCompat.Action action;

    public UploadingNotification(Context context, String bucketId, androidx.core.app.NotificationCompat.Action action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(action, "action");
        this.context = context;
        this.bucketId = bucketId;
        this.action = action;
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
        // Indeterminate progress comes from the shared default, since no percentage is tracked
        // here.
        return AppNotification.AppNotificationDefaults.defaultProgress(this);
    }

    @Override
    public boolean isOngoing() {
        // Ongoing: the system keeps it until the code cancels or replaces it.
        return true;
    }

    @Override
    public PendingIntent getContentIntent() {
        final Intent intent = HomeActivity.IntentFactory.bucketIntent(context, bucketId, true);
        // Action and category take part in PendingIntent matching, and the request code is taken
        // from the bucket id, so each bucket keeps its own PendingIntent.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // With SINGLE_TOP, a HomeActivity already on top receives this intent through onNewIntent
        // instead of a second instance being started.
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
        // Returns a new list holding only the caller's action, built on each call.
        return CollectionsKt.arrayListOf(this.action);
    }

    @Override
    public int getIconRes() {
        return R.drawable.vector_ic_upload;
    }
}
