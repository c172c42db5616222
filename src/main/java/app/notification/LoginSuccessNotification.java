/*
 * Builds the notification that confirms a login. The title and body are read from a string map
 * when present and from the login-success alert strings otherwise. Tapping opens HomeActivity
 * through its homeIntent factory. It posts on the account channel with the shared defaults for
 * progress, ongoing, auto-cancel and actions, and uses the small app logo as its icon.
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
import java.util.Map;

public final class LoginSuccessNotification implements AppNotification {

    private final Map<String, String> data;

    private final Context context;

    public LoginSuccessNotification(Context context, Map<String, String> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.data = data;
    }

    @Override
    public String getTitle() {
        // Only an absent title key falls back to the resource string; an empty value from the map
        // is shown as it is.
        String title = data.get("title");
        if (title == null) {
            title = context.getString(R.string.login_success_alert_title);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026ogin_success_alert_title)");
        }
        return title;
    }

    @Override
    public String getText() {
        // Same rule for the body: get returning null selects login_success_alert_message.
        String body = data.get("body");
        if (body == null) {
            body = context.getString(R.string.login_success_alert_message);
            Intrinsics.checkNotNullExpressionValue(body, "context.getString(R.stri\u2026in_success_alert_message)");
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
        // The second argument is passed as Boolean.TRUE, the boxed form of the factory's
        // parameter.
        Intent intent = HomeActivity.IntentFactory.homeIntent(context, Boolean.TRUE);
        // The fixed request code 0 makes every login notification resolve to the same
        // PendingIntent, and FLAG_UPDATE_CURRENT puts the latest intent's extras into it.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            context,
            0,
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
        // The only notification here on the account channel.
        return new NotificationChannelSpec.AccountChannel();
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
