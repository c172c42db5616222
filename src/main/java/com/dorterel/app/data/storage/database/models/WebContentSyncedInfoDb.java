/*
 * Links a web item's local id and its bucket's local id to an online id. The two local ids have
 * setters, but onlineId is final and fixed once constructed.
 */
package com.dorterel.app.data.storage.database.models;

public final class WebContentSyncedInfoDb {
    private String bucketLocalId;
    private final String onlineId;
    private String webContentLocalId;

    /**
     * Argument order is web content id, then bucket id, then online id; all three are Strings, so
     * a swapped call still compiles.
     */
    public WebContentSyncedInfoDb(String webContentLocalId, String bucketLocalId, String onlineId) {
        this.webContentLocalId = webContentLocalId;
        this.bucketLocalId = bucketLocalId;
        this.onlineId = onlineId;
    }

    public final String getBucketLocalId() {
        return this.bucketLocalId;
    }

    public final String getOnlineId() {
        return this.onlineId;
    }

    public final String getWebContentLocalId() {
        return this.webContentLocalId;
    }

    public final void setBucketLocalId(String bucketLocalId) {
        this.bucketLocalId = bucketLocalId;
    }

    public final void setWebContentLocalId(String webContentLocalId) {
        this.webContentLocalId = webContentLocalId;
    }
}
