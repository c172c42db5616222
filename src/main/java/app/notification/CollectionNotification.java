/*
 * Builds the notification for a collaboration event from a string map, reading the keys title,
 * body and collection_id. When a key is absent it falls back to the app's collaboration strings.
 * Tapping opens HomeActivity on the collection's bucket. getContentIntent also sends a
 * bucket-refresh broadcast for that id every time it is called, so calling it is a refresh request
 * as well as a lookup. It posts on the collaboration channel and keeps the shared defaults for
 * progress, ongoing, auto-cancel and actions.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.broadcast.BucketRefreshingReceiver;
import app.live.notifications.NotificationChannelSpec;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

public final class CollectionNotification implements AppNotification {

    private final Context context;

    private final Map<String, String> data;

    public CollectionNotification(Context context, Map<String, String> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.data = data;
    }

    @Override
    public String getTitle() {
        // A missing key makes get return null and the resource string is used instead; a key that
        // is present but empty is kept as it is.
        String title = data.get("title");
        if (title == null) {
            title = context.getString(R.string.notification_collaboration_title);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026tion_collaboration_title)");
        }
        return title;
    }

    @Override
    public String getText() {
        // Same fallback as the title: only an absent body key switches to the default
        // collaboration message.
        String body = data.get("body");
        if (body == null) {
            body = context.getString(R.string.notification_collaboration_message);
            Intrinsics.checkNotNullExpressionValue(body, "context.getString(R.stri\u2026on_collaboration_message)");
        }
        return body;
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
        // A missing collection_id becomes an empty string, so the refresh, the intent and the
        // request code still run. Every notification without an id then shares one request code
        // and one PendingIntent.
        String id = data.get("collection_id");
        if (id == null) {
            id = "";
        }
        // The broadcast is sent during this getter, before the PendingIntent is built, and whether
        // or not the user ever taps.
        BucketRefreshingReceiver.SENDER.sendBucketRefreshing(context, id);
        Intent intent = HomeActivity.IntentFactory.bucketIntent(context, id, true);
        // The request code is taken from the id, so each collection keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras only of a live one built for the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            context,
            id.hashCode(),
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
        // Uses the collaboration channel, while most other notifications here use the default
        // channel.
        return new NotificationChannelSpec.CollaborationChannel();
    }

    @Override
    public ArrayList<androidx.core.app.NotificationCompat.Action> getActions() {
        return AppNotification.AppNotificationDefaults.defaultActions(this);
    }

    @Override
    public int getIconRes() {
        return R.drawable.vector_ic_collect_logo_small;
    }
}
