/*
 * A runnable action, usable wherever a NotificationResult is expected.
 */
package app.event;

import app.live.notifications.NotificationResult;

public interface EventAction extends NotificationResult {
    void perform();
}
