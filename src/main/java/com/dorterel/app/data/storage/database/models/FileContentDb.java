/*
 * Stored row for a file item. It adds path, size, name and MIME type to the ContentDb fields, and
 * all of them can be set after construction. Its equals lets a row match a domain FileContentItem
 * that has the same local id.
 */
package com.dorterel.app.data.storage.database.models;

import com.dorterel.app.domain.model.FileContentItem;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileContentDb extends ContentDb {
    private String fileName;
    private String filePath;
    private long fileSize;
    private String mimeType;

    public FileContentDb(String localId, long createdAt, String previewImageUri, String caption, String filePath, long fileSize, String fileName, String mimeType) {
        super(localId, createdAt, previewImageUri, caption);
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    // Applies the default values for the arguments flagged in position.
    public FileContentDb(String localId, long createdAt, String previewImageUri, String caption, String filePath, long fileSize, String fileName, String mimeType, int position, DefaultConstructorMarker defaultConstructorMarker) {
        // Here position is the default mask, not an ordering index. The flags follow argument
        // order: 4 clears previewImageUri, 8 clears caption and 128 clears mimeType to null. For
        // example, position 12 drops both preview and caption but keeps the MIME type.
        this(localId, createdAt, (position & 4) != 0 ? null : previewImageUri, (position & 8) != 0 ? null : caption, filePath, fileSize, fileName, (position & 128) != 0 ? null : mimeType);
    }

    @Override
    public boolean equals(Object other) {
        // Compares only local ids through Objects.equals, so two null ids also count as equal. Any
        // other argument, including another FileContentDb, falls back to the inherited equals,
        // which ContentDb does not override.
        if (other instanceof FileContentItem) {
            return Objects.equals(getLocalId(), ((FileContentItem) other).getLocalId());
        }
        return super.equals(other);
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
