/*
 * Maps a push payload's key-value data to a NotificationResult. Payloads carrying both "title" and
 * "body" keys become user-facing notifications: LoginSuccessNotification when event_type is
 * "user_synced", CollectionNotification otherwise. Payloads lacking either key are treated as
 * data-only and go to resolveCollectionEvent, which turns known collection event types into
 * actions carrying the collection_id and returns the shared Ignored result for any other type.
 * Missing event_type or collection_id values are replaced by empty strings, so no null reaches the
 * results.
 */
package app.live.notifications;

import ah.IntrinsicsKt;
import runtime.DefaultConstructorMarker;

import android.content.Context;

import app.event.CollectionChangedAction;
import app.event.MembershipAcceptedAction;
import app.notification.AppNotification;
import app.notification.CollectionNotification;
import app.notification.LoginSuccessNotification;

import java.util.Map;

public final class DefaultNotificationResolver implements NotificationResolver {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only the presence of the keys is checked; a key mapped to an empty value still counts.
     */
    private final boolean hasTitleAndBody(Map<String, String> map) {
        return map.containsKey("title") && map.containsKey("body");
    }

    private final boolean isDataOnly(Map<String, String> map) {
        return !hasTitleAndBody(map);
    }

    private final NotificationResult resolveUserEvent(Context context, Map<String, String> map) {
        String str = map.get("event_type");
        if (str == null) {
            str = "";
        }
        // A missing event_type becomes "", which does not equal "user_synced" and so yields a
        // CollectionNotification.
        return IntrinsicsKt.areEqual(str, "user_synced") ? new LoginSuccessNotification(context, map) : new CollectionNotification(context, map);
    }

    private final NotificationResult resolveCollectionEvent(Context context, Map<String, String> map) {
        String str;
        String str2 = map.get("event_type");
        if (str2 == null) {
            str2 = "";
        }
        // Eight event types share one branch producing a CollectionChangedAction; only
        // "membership_accepted" produces a MembershipAcceptedAction.
        switch (str2) {
            case "caption_deleted":
            case "caption_created":
            case "urls_added":
            case "caption_updated":
            case "file_added":
            case "items_deleted":
            case "item_deleted":
            case "collection_updated":
                // A payload without collection_id still yields an action, carrying an empty id.
                String str3 = map.get("collection_id");
                if (str3 == null) {
                    str3 = "";
                }
                return new CollectionChangedAction(context, str3);
            case "membership_accepted":
                String str4 = map.get("collection_id");
                if (str4 == null) {
                    str = "";
                } else {
                    str = str4;
                }
                return new MembershipAcceptedAction(context, str);
            default:
                // Unknown types, including the empty string from a missing event_type, resolve to
                // Ignored, which NotificationPoster.handle neither shows nor performs.
                return NotificationResult.Ignored.INSTANCE;
        }
    }

    @Override
    public NotificationResult resolve(Context context, Map<String, String> map) {
        IntrinsicsKt.checkNotNullParameter(context, "context");
        IntrinsicsKt.checkNotNullParameter(map, "data");
        // Title and body take precedence: a payload with both keys is never inspected for
        // collection event types.
        if (hasTitleAndBody(map)) {
            return resolveUserEvent(context, map);
        }
        if (isDataOnly(map)) {
            return resolveCollectionEvent(context, map);
        }
        return new AppNotification.DefaultNotification(context);
    }
}
