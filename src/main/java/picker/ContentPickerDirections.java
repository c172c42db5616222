/*
 * Builds the action object for opening bucket creation from the content picker.
 * Companion.openCreateNewBucket wraps a bucket local id in an OpenCreateNewBucket. Its a() packs
 * the id into a fresh Bundle under "bucketLocalId", and its b() returns the fixed id
 * R.id.openCreateNewBucket.
 */
package picker;

import ah.l_2;

import android.os.Bundle;

import com.dorterel.app.live.R;

import d1.t_2;

public final class ContentPickerDirections {
    public static final ContentPickerDirections.Companion Companion = new ContentPickerDirections.Companion(null);

    /**
     * Equality and hash use only bucketLocalId, because actionId holds the same constant in every
     * instance.
     */
    private static final class OpenCreateNewBucket implements t_2 {
        private final String bucketLocalId;
        private final int actionId;

        public OpenCreateNewBucket(String bucketLocalId) {
            this.bucketLocalId = bucketLocalId;
            this.actionId = R.id.openCreateNewBucket;
        }

        /**
         * Bit 1 of defaultsMask swaps the id for an empty string. Other bits and the marker are
         * ignored.
         */
        public OpenCreateNewBucket(String bucketLocalId, int defaultsMask, ah.g_2 marker) {
            this((defaultsMask & 1) != 0 ? "" : bucketLocalId);
        }

        public OpenCreateNewBucket() {
            // Passing null with mask 1 means the null is replaced before the one-argument
            // constructor stores it.
            this((String)null, 1, (ah.g_2)null);
        }

        /**
         * A new Bundle is built on each call, so callers never share one.
         */
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            result.putString("bucketLocalId", this.bucketLocalId);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public String toString() {
            return "OpenCreateNewBucket(bucketLocalId=" + this.bucketLocalId + ")";
        }

        @Override
        public int hashCode() {
            return this.bucketLocalId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ContentPickerDirections.OpenCreateNewBucket) {
                    ContentPickerDirections.OpenCreateNewBucket direction = (ContentPickerDirections.OpenCreateNewBucket)other;
                    if (l_2.b(this.bucketLocalId, direction.bucketLocalId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }

        /**
         * This mirrors the defaults constructor: bit 1 replaces the id with an empty string, and
         * the result then goes through the ordinary factory method on the given companion.
         */
        public static t_2 openCreateNewBucket$default(ContentPickerDirections.Companion companion, String bucketLocalId, int defaultsMask, Object marker) {
            if ((defaultsMask & 1) != 0) {
                bucketLocalId = "";
            }

            return companion.openCreateNewBucket(bucketLocalId);
        }

        public final t_2 openCreateNewBucket(String bucketLocalId) {
            return new ContentPickerDirections.OpenCreateNewBucket(bucketLocalId);
        }
    }
}
