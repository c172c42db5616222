/*
 * Upload progress for one file item in one bucket: the total chunk count, the chunks already
 * uploaded, an expiry time and the current upload id. Every field is final and there are no
 * setters, so changed progress means building a new instance.
 */
package com.dorterel.app.data.storage.database.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileContentSyncedUploadInfoDb {
    /**
     * Both chunk counts are stored exactly as given; the class keeps no relation between the total
     * and the uploaded count.
     */
    private final int amountOfChunks;
    private final int amountOfChunksUploaded;
    private final String currentUploadId;
    private final String uploadInfoBucketLocalId;
    private final String uploadInfoFileContentLocalId;
    private final long uploadExpiresAt;

    public FileContentSyncedUploadInfoDb(String uploadInfoFileContentLocalId, String uploadInfoBucketLocalId, int amountOfChunks, int amountOfChunksUploaded, long uploadExpiresAt, String currentUploadId) {
        this.uploadInfoFileContentLocalId = uploadInfoFileContentLocalId;
        this.uploadInfoBucketLocalId = uploadInfoBucketLocalId;
        this.amountOfChunks = amountOfChunks;
        this.amountOfChunksUploaded = amountOfChunksUploaded;
        this.uploadExpiresAt = uploadExpiresAt;
        this.currentUploadId = currentUploadId;
    }

    // Applies the default upload id when flagged in mask.
    public FileContentSyncedUploadInfoDb(String uploadInfoFileContentLocalId, String uploadInfoBucketLocalId, int amountOfChunks, int amountOfChunksUploaded, long uploadExpiresAt, String currentUploadId, int mask, DefaultConstructorMarker marker) {
        // Bit 32 flags currentUploadId, the sixth argument. Mask 32 leaves the upload id null,
        // while the ids, chunk counts and expiry pass through unchanged.
        this(uploadInfoFileContentLocalId, uploadInfoBucketLocalId, amountOfChunks, amountOfChunksUploaded, uploadExpiresAt, (mask & 32) != 0 ? null : currentUploadId);
    }

    public final int getAmountOfChunks() {
        return this.amountOfChunks;
    }

    public final int getAmountOfChunksUploaded() {
        return this.amountOfChunksUploaded;
    }

    public final String getCurrentUploadId() {
        return this.currentUploadId;
    }

    public final long getUploadExpiresAt() {
        return this.uploadExpiresAt;
    }

    public final String getUploadInfoBucketLocalId() {
        return this.uploadInfoBucketLocalId;
    }

    public final String getUploadInfoFileContentLocalId() {
        return this.uploadInfoFileContentLocalId;
    }
}
