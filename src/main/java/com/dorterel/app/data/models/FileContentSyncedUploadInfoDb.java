/*
 * State of a chunked upload for one file in one bucket. It records how many chunks there are, how
 * many have been uploaded, an expiry time and the current upload id. Every field is final and
 * there are no setters, so progress is recorded by building a new instance.
 */
package com.dorterel.app.data.models;

public final class FileContentSyncedUploadInfoDb {
    private final String uploadInfoFileContentLocalId;
    private final String uploadInfoBucketLocalId;
    /**
     * Total number of chunks in the upload. The constructor does not check it against
     * amountOfChunksUploaded.
     */
    private final int amountOfChunks;
    /**
     * Chunks uploaded so far. For example, a value of 3 with amountOfChunks 10 leaves 7 still to
     * go.
     */
    private final int amountOfChunksUploaded;
    /**
     * Expiry time of the upload, held as a long.
     */
    private final long uploadExpiresAt;
    /**
     * Identifier of the upload in progress. It is null when the defaulting constructor is used
     * with its bit set.
     */
    private final String currentUploadId;

    public FileContentSyncedUploadInfoDb(String uploadInfoFileContentLocalId,
                                         String uploadInfoBucketLocalId,
                                         int amountOfChunks,
                                         int amountOfChunksUploaded,
                                         long uploadExpiresAt,
                                         String currentUploadId) {
        this.uploadInfoFileContentLocalId = uploadInfoFileContentLocalId;
        this.uploadInfoBucketLocalId = uploadInfoBucketLocalId;
        this.amountOfChunks = amountOfChunks;
        this.amountOfChunksUploaded = amountOfChunksUploaded;
        this.uploadExpiresAt = uploadExpiresAt;
        this.currentUploadId = currentUploadId;
    }

    public final int getAmountOfChunks() {
        return amountOfChunks;
    }

    public final int getAmountOfChunksUploaded() {
        return amountOfChunksUploaded;
    }

    public final String getCurrentUploadId() {
        return currentUploadId;
    }

    public final long getUploadExpiresAt() {
        return uploadExpiresAt;
    }

    public final String getUploadInfoBucketLocalId() {
        return uploadInfoBucketLocalId;
    }

    public final String getUploadInfoFileContentLocalId() {
        return uploadInfoFileContentLocalId;
    }

    // Applies the Kotlin default argument for currentUploadId when its bit is set in mask.
    public FileContentSyncedUploadInfoDb(String uploadInfoFileContentLocalId,
                                         String uploadInfoBucketLocalId, int amountOfChunks, int amountOfChunksUploaded, long uploadExpiresAt,
                                         String currentUploadId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // currentUploadId is the sixth parameter, so its bit is 0x20. Mask 0x20 stores null in its
        // place. Bits 0x01 through 0x10 are ignored here.
        this(uploadInfoFileContentLocalId, uploadInfoBucketLocalId, amountOfChunks, amountOfChunksUploaded, uploadExpiresAt,
                (mask & 0x20) != 0 ? null : currentUploadId);
    }
}
