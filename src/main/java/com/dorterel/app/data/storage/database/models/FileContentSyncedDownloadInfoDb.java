/*
 * Download details for one file item in one bucket. The pair of local ids is fixed at construction
 * and identifies the row, while the download URL, preview URL and preview size can be set later.
 * Preview width and height are boxed Integers, so they may be null, unlike an int.
 */
package com.dorterel.app.data.storage.database.models;

public final class FileContentSyncedDownloadInfoDb {
    private final String downloadInfoBucketLocalId;
    private final String downloadInfoFileContentLocalId;
    private String downloadUrl;
    private Integer previewHeight;
    private String previewUrl;
    private Integer previewWidth;

    /**
     * Takes the file content id first and the bucket id second, the reverse of the field
     * declaration order. Both are Strings, so swapped arguments still compile.
     */
    public FileContentSyncedDownloadInfoDb(String downloadInfoFileContentLocalId, String downloadInfoBucketLocalId, String downloadUrl, String previewUrl, Integer previewWidth, Integer previewHeight) {
        this.downloadInfoFileContentLocalId = downloadInfoFileContentLocalId;
        this.downloadInfoBucketLocalId = downloadInfoBucketLocalId;
        this.downloadUrl = downloadUrl;
        this.previewUrl = previewUrl;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    public final String getDownloadInfoBucketLocalId() {
        return this.downloadInfoBucketLocalId;
    }

    public final String getDownloadInfoFileContentLocalId() {
        return this.downloadInfoFileContentLocalId;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final Integer getPreviewHeight() {
        return this.previewHeight;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final Integer getPreviewWidth() {
        return this.previewWidth;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setPreviewHeight(Integer previewHeight) {
        this.previewHeight = previewHeight;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final void setPreviewWidth(Integer previewWidth) {
        this.previewWidth = previewWidth;
    }
}
