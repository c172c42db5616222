/*
 * Mutable row that maps a file content's local id within a bucket to its online id.
 */
package com.dorterel.app.data.models;

public final class FileContentSyncedInfoDb {
    private String fileContentLocalId;
    private String bucketLocalId;
    private String onlineId;

    public FileContentSyncedInfoDb(String fileContentLocalId, String bucketLocalId, String onlineId) {
        this.fileContentLocalId = fileContentLocalId;
        this.bucketLocalId = bucketLocalId;
        this.onlineId = onlineId;
    }

    public final String getBucketLocalId() {
        return bucketLocalId;
    }

    public final String getFileContentLocalId() {
        return fileContentLocalId;
    }

    public final String getOnlineId() {
        return onlineId;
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

    /**
     * No-argument form that fills all three ids with empty strings instead of null.
     */
    public FileContentSyncedInfoDb() {
        this("", "", "");
    }
}
