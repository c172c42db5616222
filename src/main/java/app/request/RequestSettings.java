/*
 * Network settings with public, mutable fields and matching getters. The defaults are
 * GroupPriority.Single for the cache policy, 150 connections, 15 retries and 40000 for both the
 * read and write timeouts. The cache settings and retry policy stay null until assigned.
 */
package app.request;

import app.http.NetworkSettings;
import priority.Store;
import app.tracking2.ChangeListener;
import priority.GroupPriority;

public class RequestSettings implements RequestConfig, NetworkSettings {
    public GroupPriority cachePolicy = GroupPriority.Single;

    public int maxConnections = 150;
    public int maxRetries = 15;

    public ChangeListener cacheSettings;

    public Store retryPolicy;

    /**
     * Read and write timeouts are separate fields, so changing one leaves the other at its own
     * value.
     */
    public long readTimeout = 40000;

    public long writeTimeout = 40000;

    @Override
    public long getWriteTimeout() {
        return writeTimeout;
    }

    @Override
    public GroupPriority getCachePolicy() {
        return this.cachePolicy;
    }

    @Override
    public int getMaxConnections() {
        return this.maxConnections;
    }

    @Override
    public long getReadTimeout() {
        return this.readTimeout;
    }

    @Override
    public int getMaxRetries() {
        return this.maxRetries;
    }

    @Override
    public Store getRetryPolicy() {
        return this.retryPolicy;
    }

    @Override
    public ChangeListener getCacheSettings() {
        return this.cacheSettings;
    }
}
