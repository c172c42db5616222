/*
 * Persistence models for placing a content item in a bucket. Each row ties a bucket id to a
 * content id and records a timestamp, a type tag and a position. The companion's getTypeForContent
 * picks the type tag from the domain item's runtime class, so the tag written here decides whether
 * a row is read as file or web content.
 */
package com.dorterel.app.data.models;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.WebContentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BucketContentDb {

    /**
     * Type tag stored for file content. getTypeForContent returns it for a FileContentItem.
     */
    public static final String TYPE_FILE_CONTENT = "file";
    /**
     * Type tag stored for web content. getTypeForContent returns it for a WebContentItem.
     */
    public static final String TYPE_WEB_CONTENT = "web";

    private final String bucketLocalId;
    private final String contentLocalId;
    private final String type;
    private final long timestamp;
    /**
     * Position of the content within its bucket. It falls back to 0 when the defaulting
     * constructor is used.
     */
    private final int position;

    public BucketContentDb(String bucketLocalId,
                           String contentLocalId,
                           long timestamp,
                           String type,
                           int position) {
        this.bucketLocalId = bucketLocalId;
        this.contentLocalId = contentLocalId;
        this.timestamp = timestamp;
        this.type = type;
        this.position = position;
    }

    public final String getBucketLocalId() {
        return bucketLocalId;
    }

    public final String getContentLocalId() {
        return contentLocalId;
    }

    public final int getPosition() {
        return position;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getType() {
        return type;
    }

    // Applies the Kotlin default argument for position when its bit is set in mask.
    public BucketContentDb(String bucketLocalId,
                           String contentLocalId,
                           long timestamp,
                           String type,
                           int position,
                           int mask,
                           DefaultConstructorMarker marker) {
        // Position is the fifth parameter, so its mask bit is 0x10. With mask 0x10 and position 7,
        // the row gets position 0. With mask 0x08, the 7 is kept, because no other bit is checked
        // here.
        this(bucketLocalId, contentLocalId, timestamp, type, (mask & 0x10) != 0 ? 0 : position);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Tests FileContentItem first, then WebContentItem. A null argument fails both instanceof
         * checks.
         */
        public final String getTypeForContent(ContentItem content) {
            String type;
            if (content instanceof FileContentItem) {
                type = BucketContentDb.TYPE_FILE_CONTENT;
            } else if (content instanceof WebContentItem) {
                type = BucketContentDb.TYPE_WEB_CONTENT;
            } else {
                // Null content or any other ContentItem subtype reaches this branch. The caller
                // gets an IllegalStateException rather than a tag.
                throw new IllegalStateException("Not supported content");
            }
            return type;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
