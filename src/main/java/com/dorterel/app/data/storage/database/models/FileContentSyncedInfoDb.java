/*
 * Links a file item's local id and its bucket's local id to an online id; all three fields can be
 * set after construction.
 */
package com.dorterel.app.data.storage.database.models;

public final class FileContentSyncedInfoDb {
    private String bucketLocalId;
    private String fileContentLocalId;
    private String onlineId;

    /**
     * Takes the file content id first and the bucket id second; both are Strings, so a swapped
     * call still compiles.
     */
    public FileContentSyncedInfoDb(String fileContentLocalId, String bucketLocalId, String onlineId) {
        this.fileContentLocalId = fileContentLocalId;
        this.bucketLocalId = bucketLocalId;
        this.onlineId = onlineId;
    }

    public final String getBucketLocalId() {
        return this.bucketLocalId;
    }

    public final String getFileContentLocalId() {
        return this.fileContentLocalId;
    }

    public final String getOnlineId() {
        return this.onlineId;
    }

    public final void setBucketLocalId(String bucketLocalId) {
        this.bucketLocalId = bucketLocalId;
    }

    public final void setFileContentLocalId(String fileContentLocalId) {
        this.fileContentLocalId = fileContentLocalId;
    }

    public final void setOnlineId(String onlineId) {
        this.onlineId = onlineId;
    }
}
