/*
 * Contract mapping a payload's string key-value data to a NotificationResult.
 */
package app.live.notifications;

import android.content.Context;

import java.util.Map;

public interface NotificationResolver {
    NotificationResult resolve(Context context, Map<String, String> map);
}
