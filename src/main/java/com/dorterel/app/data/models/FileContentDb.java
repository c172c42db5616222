/*
 * File content model that adds the file path, size, name and MIME type to the base content fields.
 * Its equals compares it with a domain FileContentItem by local id, so a stored row can be matched
 * against an item in memory.
 */
package com.dorterel.app.data.models;

public final class FileContentDb extends ContentDb {
    private long fileSize;
    private String fileName;
    private String filePath;
    private String mimeType;

    public FileContentDb(String localId, long createdAt, String previewImageUri,
                         String filePath, long fileSize, String fileName, String mimeType) {
        super(localId, createdAt, previewImageUri);
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override()
    public boolean equals(Object o) {
        // A FileContentItem counts as equal when the local ids match. Intrinsics.areEqual treats
        // two null ids as equal and a single null as unequal.
        if ((o instanceof com.dorterel.app.domain.model.FileContentItem)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.getLocalId(), ((com.dorterel.app.domain.model.FileContentItem)o).getLocalId());
        }
        // ContentDb does not override equals, so for any other argument this falls back to
        // identity comparison.
        return super.equals(o);
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final String getMimeType() {
        return mimeType;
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

    // Applies the Kotlin default arguments for previewImageUri and mimeType when their bits are set in mask.
    public FileContentDb(String localId, long createdAt, String previewImageUri,
                         String filePath, long fileSize, String fileName, String mimeType,
                         int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The bits follow parameter order: localId 0x1, createdAt 0x2, previewImageUri 0x4,
        // filePath 0x8, fileSize 0x10, fileName 0x20, mimeType 0x40. Mask 0x44 nulls both
        // previewImageUri and mimeType. Mask 0x04 nulls only the preview.
        this(localId, createdAt, (mask & 4) != 0 ? null : previewImageUri, filePath, fileSize, fileName,
                (mask & 0x40) != 0 ? null : mimeType);
    }

    /**
     * No-argument form. The id, path and name become empty strings, the time and size become 0,
     * and the preview and MIME type become null.
     */
    public FileContentDb() {
        this("", 0L, null, "", 0L, "", null);
    }
}
