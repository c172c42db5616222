/*
 * Carries a single non-null bucketLocalId string. It can be built directly, through the mask
 * constructor or from a Bundle through Companion. equals, hashCode and toString use only that id,
 * so two instances with the same id are interchangeable.
 */
package app.bucket;

import ah.l_2;

import android.os.Bundle;

import d1.g_2;

public final class CreateBucketFragmentArgs implements g_2 {

    public static final CreateBucketFragmentArgsFactory Companion = new CreateBucketFragmentArgsFactory(null);
    private final String bucketLocalId;

    public CreateBucketFragmentArgs() {
        // Delegates with mask 1, so the id becomes the empty string.
        this(null, 1, null);
    }

    public CreateBucketFragmentArgs(String bucketLocalId) {
        l_2.f(bucketLocalId, "bucketLocalId");
        this.bucketLocalId = bucketLocalId;
    }

    /**
     * If bit 1 of mask is set, the given id is replaced with "". For example, (null, 1, null)
     * gives "", while ("b7", 0, null) keeps "b7". The marker argument is never read.
     */
    public CreateBucketFragmentArgs(String bucketLocalId, int mask, ah.g_2 marker) {
        this((mask & 1) != 0 ? "" : bucketLocalId);
    }

    public static final CreateBucketFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBucketLocalId() {
        return this.bucketLocalId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateBucketFragmentArgs)) {
            return false;
        }
        CreateBucketFragmentArgs createBucketFragmentArgs = (CreateBucketFragmentArgs) other;
        // Compares only the ids, and hashCode below also uses only the id, so the two stay
        // consistent.
        return l_2.b(this.bucketLocalId, createBucketFragmentArgs.bucketLocalId);
    }

    public int hashCode() {
        return this.bucketLocalId.hashCode();
    }

    public String toString() {
        return "CreateBucketFragmentArgs(bucketLocalId=" + this.bucketLocalId + ")";
    }

    public static final class CreateBucketFragmentArgsFactory {
        private CreateBucketFragmentArgsFactory() {
        }

        public CreateBucketFragmentArgsFactory(ah.g_2 marker) {
            this();
        }

        public final CreateBucketFragmentArgs fromBundle(Bundle bundle) {
            String string;
            l_2.f(bundle, "bundle");
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CreateBucketFragmentArgs.class.getClassLoader());
            // A missing key falls back to "", the same value the no-argument constructor gives.
            if (!bundle.containsKey("bucketLocalId")) {
                string = "";
            } else {
                string = bundle.getString("bucketLocalId");
                // A key that is present but maps to null throws instead of falling back to "".
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"bucketLocalId\" is marked as non-null but was passed a null value.");
                }
            }
            return new CreateBucketFragmentArgs(string);
        }
    }
}
