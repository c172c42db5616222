/*
 * Describes a notification channel as a fixed pair of channel id and string resource for its
 * user-visible name. The three nested subclasses are the specs declared here, with ids "account",
 * "collaboration" and "default". NotificationPoster reads both values to create the channel, and
 * DefaultNotificationBuilder reads the id to target it.
 */
package app.live.notifications;

import com.karumi.dexter.R;

import runtime.DefaultConstructorMarker;

public abstract class NotificationChannelSpec {
    private final String id;
    private final int titleResource;

    private NotificationChannelSpec(String id, int titleResource) {
        this.id = id;
        this.titleResource = titleResource;
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public NotificationChannelSpec(String id, int titleResource, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, titleResource);
    }

    /**
     * Channels are matched by this id, so two specs sharing an id would share one channel.
     */
    public final String getId() {
        return this.id;
    }

    public final int getTitleResource() {
        return this.titleResource;
    }

    public static final class AccountChannel extends NotificationChannelSpec {
        public AccountChannel() {
            super("account", com.dorterel.app.live.R.string.home_menu_item_account, null);
        }
    }

    public static final class CollaborationChannel extends NotificationChannelSpec {
        public CollaborationChannel() {
            super("collaboration", com.dorterel.app.live.R.string.notification_channel_collaboration, null);
        }
    }

    public static final class DefaultChannel extends NotificationChannelSpec {
        public DefaultChannel() {
            super("default", R.string.app_name, null);
        }
    }
}
