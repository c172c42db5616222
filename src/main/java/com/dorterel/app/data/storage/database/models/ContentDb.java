/*
 * Base for stored content rows, holding the fields that file and web content share: local id,
 * creation time, preview image URI and caption. FileContentDb and WebContentDb extend it and pass
 * these four values to its constructor. Every field has a setter, so instances are mutable.
 */
package com.dorterel.app.data.storage.database.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public  class ContentDb {
    private String caption;
    private long createdAt;
    private String localId;
    private String previewImageUri;

    public ContentDb(String localId, long createdAt, String previewImageUri, String caption) {
        this.localId = localId;
        this.createdAt = createdAt;
        this.previewImageUri = previewImageUri;
        this.caption = caption;
    }

    // Applies the default creation time when flagged in mask.
    public ContentDb(String localId, long createdAt, String previewImageUri, String caption, int mask, DefaultConstructorMarker marker) {
        // Bit 2 flags createdAt, the second argument. Mask 2 stores 0L as the creation time, while
        // mask 0 keeps the passed value; no other field has a default here.
        this(localId, (mask & 2) != 0 ? 0L : createdAt, previewImageUri, caption);
    }

    public final String getCaption() {
        return this.caption;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getPreviewImageUri() {
        return this.previewImageUri;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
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
}
