/*
 * Download details kept for a synced file within a bucket: the download URL, an optional preview
 * URL and the preview's pixel size. The pair of local ids that keys the row cannot change after
 * construction. The URL and preview fields can be replaced through their setters.
 */
package com.dorterel.app.data.models;

public final class FileContentSyncedDownloadInfoDb {
    /**
     * Local id of the file content this info belongs to. It is final and has no setter, so it is
     * fixed once built.
     */
    private final String downloadInfoFileContentLocalId;
    /**
     * Local id of the bucket. Together with the file content id, it identifies what the URLs refer
     * to. It is also final.
     */
    private final String downloadInfoBucketLocalId;
    private String downloadUrl;
    private String previewUrl;
    /**
     * The boxed Integer type lets the width be null, separately from the height.
     */
    private Integer previewWidth;
    /**
     * The height is boxed in the same way. Code reading it must handle null before unboxing, or it
     * will throw a NullPointerException.
     */
    private Integer previewHeight;

    public FileContentSyncedDownloadInfoDb(String downloadInfoFileContentLocalId,
                                           String downloadInfoBucketLocalId,
                                           String downloadUrl,
                                           String previewUrl,
                                           Integer previewWidth,
                                           Integer previewHeight) {
        this.downloadInfoFileContentLocalId = downloadInfoFileContentLocalId;
        this.downloadInfoBucketLocalId = downloadInfoBucketLocalId;
        this.downloadUrl = downloadUrl;
        this.previewUrl = previewUrl;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    public final String getDownloadInfoBucketLocalId() {
        return downloadInfoBucketLocalId;
    }

    public final String getDownloadInfoFileContentLocalId() {
        return downloadInfoFileContentLocalId;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final Integer getPreviewHeight() {
        return previewHeight;
    }

    public final String getPreviewUrl() {
        return previewUrl;
    }

    public final Integer getPreviewWidth() {
        return previewWidth;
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
