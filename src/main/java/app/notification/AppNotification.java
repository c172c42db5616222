/*
 * Describes one app notification through getters for title, text, progress, ongoing and
 * auto-cancel state, the intent fired on tap, channel, action buttons and small icon. Each
 * implementing class answers the getters from its constructor arguments and string resources. It
 * hands the properties it does not customise to the static helpers in AppNotificationDefaults. The
 * helpers only check that the notification passed in is not null and otherwise ignore it, so every
 * caller gets the same values from them. DefaultNotification is a generic notification that opens
 * HomeActivity when tapped.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.karumi.dexter.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.live.notifications.NotificationChannelSpec;
import app.live.notifications.NotificationResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public interface AppNotification extends NotificationResult {

    String getTitle();

    String getText();

    NotificationProgress getProgress();

    boolean isOngoing();

    PendingIntent getContentIntent();

    boolean isAutoCancel();

    NotificationChannelSpec getChannel();

    ArrayList<androidx.core.app.NotificationCompat.Action> getActions();

    int getIconRes();

    /**
     * Shared defaults are auto-cancel on, not ongoing, no actions and indeterminate progress. Each
     * helper throws from checkNotNullParameter if handed null.
     */
    final class AppNotificationDefaults {

        public static boolean defaultAutoCancel(AppNotification notification) {
            Intrinsics.checkNotNullParameter(notification, "this");
            return true;
        }

        public static boolean defaultOngoing(AppNotification notification) {
            Intrinsics.checkNotNullParameter(notification, "this");
            return false;
        }

        public static ArrayList<androidx.core.app.NotificationCompat.Action> defaultActions(AppNotification notification) {
            Intrinsics.checkNotNullParameter(notification, "this");
            // A new empty list is built on each call, so a caller that adds actions to it changes
            // no other notification's list.
            return new ArrayList<>(0);
        }

        public static NotificationProgress defaultProgress(AppNotification notification) {
            Intrinsics.checkNotNullParameter(notification, "this");
            // Every notification that uses the default gets this same singleton instance.
            return NotificationProgress.IndeterminateProgress.INSTANCE;
        }
    }

    /**
     * Generic fallback notification: the app name is the title, a default message is the text, and
     * a tap opens HomeActivity.
     */
    final class DefaultNotification implements AppNotification {

        private final Context context;

        public DefaultNotification(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public String getTitle() {
            // The title comes from the app_name string of the R class imported from
            // com.karumi.dexter, while the text and icon come from com.dorterel.app.live.R.
            String string = context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_name)");
            return string;
        }

        @Override
        public String getText() {
            String string = context.getString(com.dorterel.app.live.R.string.notification_default_message);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026fication_default_message)");
            return string;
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
            Intent intent = new Intent(this.context, HomeActivity.class);
            // Marks the launch as one started from a notification.
            intent.putExtra("EXTRA_FROM_NOTIFICATION", true);
            // With CLEAR_TOP and SINGLE_TOP, if HomeActivity is already in the task, the
            // activities above it are closed and the existing instance receives the intent through
            // onNewIntent instead of a new one being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The millisecond clock cut to its low 32 bits gives a request code that differs
            // between calls made in different milliseconds, so each call usually gets a fresh
            // PendingIntent instead of updating an earlier one; calls within the same millisecond
            // share one.
            int requestId = (int) System.currentTimeMillis();
            PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                requestId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n           \u2026G_IMMUTABLE\n            )");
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
            return com.dorterel.app.live.R.drawable.vector_ic_collect_logo_small;
        }
    }
}
