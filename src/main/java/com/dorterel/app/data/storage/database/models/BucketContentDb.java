/*
 * Links a content item to a bucket by their local ids, with a timestamp, an order position and a
 * type tag. The Companion maps content to that tag. FileContentItem or FileContentDb gives "file",
 * WebContentItem or WebContentDb gives "web", and any other class throws IllegalStateException.
 */
package com.dorterel.app.data.storage.database.models;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.WebContentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BucketContentDb {

    public static final Companion Companion = new Companion(null);
    /**
     * These two constants are the only values getTypeForContent and getTypeForContentDb can
     * return.
     */
    public static final String TYPE_FILE_CONTENT = "file";
    public static final String TYPE_WEB_CONTENT = "web";
    private final String bucketLocalId;
    private final String contentLocalId;
    private final int position;
    private final long timestamp;
    private final String type;

    public BucketContentDb(String bucketLocalId, String contentLocalId, long timestamp, String type, int position) {
        this.bucketLocalId = bucketLocalId;
        this.contentLocalId = contentLocalId;
        this.timestamp = timestamp;
        this.type = type;
        this.position = position;
    }

    // Applies the default value for the position when flagged in mask.
    public BucketContentDb(String bucketLocalId, String contentLocalId, long timestamp, String type, int position, int mask, DefaultConstructorMarker marker) {
        // Bit 16 flags position, the fifth argument. With mask 16 the row gets position 0; with
        // mask 0 the given position is kept.
        this(bucketLocalId, contentLocalId, timestamp, type, (mask & 16) != 0 ? 0 : position);
    }

    public final String getBucketLocalId() {
        return this.bucketLocalId;
    }

    public final String getContentLocalId() {
        return this.contentLocalId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getType() {
        return this.type;
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks FileContentItem before WebContentItem. A null argument fails both instanceof
         * tests and also throws.
         */
        public final String getTypeForContent(ContentItem content) {
            if (content instanceof FileContentItem) {
                return BucketContentDb.TYPE_FILE_CONTENT;
            }
            if (content instanceof WebContentItem) {
                return BucketContentDb.TYPE_WEB_CONTENT;
            }
            throw new IllegalStateException("Not supported content");
        }

        /**
         * Uses the same mapping for database models. A plain ContentDb, which is neither subclass,
         * throws.
         */
        public final String getTypeForContentDb(ContentDb content) {
            if (content instanceof FileContentDb) {
                return BucketContentDb.TYPE_FILE_CONTENT;
            }
            if (content instanceof WebContentDb) {
                return BucketContentDb.TYPE_WEB_CONTENT;
            }
            throw new IllegalStateException("Not supported content");
        }
    }
}
