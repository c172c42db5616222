/*
 * Row that maps a web content's local id within a bucket to its online id.
 */
package com.dorterel.app.data.models;

public final class WebContentSyncedInfoDb {
    private String webContentLocalId;
    private String bucketLocalId;
    /**
     * Unlike the two local ids, the online id is final and has no setter, so it is fixed once the
     * row is built.
     */
    private final String onlineId;

    public WebContentSyncedInfoDb(String webContentLocalId,
            String bucketLocalId,
            String onlineId) {
        this.webContentLocalId = webContentLocalId;
        this.bucketLocalId = bucketLocalId;
        this.onlineId = onlineId;
    }

    public final String getBucketLocalId() {
        return bucketLocalId;
    }

    public final String getOnlineId() {
        return onlineId;
    }

    public final String getWebContentLocalId() {
        return webContentLocalId;
    }

    public final void setBucketLocalId(String bucketLocalId) {
        this.bucketLocalId = bucketLocalId;
    }

    public final void setWebContentLocalId(String webContentLocalId) {
        this.webContentLocalId = webContentLocalId;
    }
}
