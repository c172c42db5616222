/*
 * Getter-only contract: two int limits, two long timeouts and four typed objects, with units and
 * defaults left to implementers.
 */
package app.http;

import app.tracking2.ChangeListener;

import priority.GroupPriority;
import priority.Store;

public interface NetworkSettings {
    GroupPriority getCachePolicy();

    int getMaxConnections();

    int getMaxRetries();

    ChangeListener getCacheSettings();

    Store getRetryPolicy();

    long getReadTimeout();

    long getWriteTimeout();
}
