/*
 * Base persistence model for content, with a local id, a creation time and an optional preview
 * image URI. FileContentDb and WebContentDb extend it and add their own fields.
 */
package com.dorterel.app.data.models;

public class ContentDb {
    private String localId;
    private long createdAt;
    private String previewImageUri;

    public ContentDb(String localId, long createdAt, String previewImageUri) {
        this.localId = localId;
        this.createdAt = createdAt;
        this.previewImageUri = previewImageUri;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final String getLocalId() {
        return localId;
    }

    public final String getPreviewImageUri() {
        return previewImageUri;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setLocalId(String localId) {
        this.localId = localId;
    }

    public final void setPreviewImageUri(String previewImageUri) {
        this.previewImageUri = previewImageUri;
    }

    // Applies the Kotlin default argument for createdAt when its bit is set in mask.
    public ContentDb(String localId, long createdAt, String previewImageUri, int mask,
                     kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // createdAt is the second parameter, so it is flagged by bit 2. With mask 2 and createdAt
        // 1500, the stored value becomes 0L. With mask 0, the 1500 is kept.
        this(localId, (mask & 2) != 0 ? 0L : createdAt, previewImageUri);
    }
}
