/*
 * A closed set of action types: the private constructor can be called only from the nested
 * classes, so only those four can extend GarveVelAction. BucketSelected, BucketRemoved and
 * BucketInfo each carry one BucketItem and compare by that item's value. Close has no state of its
 * own.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketItem;

import java.util.Objects;

/**
 * One-shot actions of the bucket picker. Close is a singleton compared by identity.
 */
public abstract class GarveVelAction {

    private GarveVelAction() {
    }

    public static final class BucketSelected extends GarveVelAction {
        private final BucketItem bucket;

        public BucketSelected(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            // Each of these classes is final, so an instanceof check never matches another action
            // kind. A BucketSelected and a BucketRemoved holding equal buckets are therefore
            // unequal. A null argument gives false, and a null bucket equals only another null
            // bucket of the same kind.
            return o instanceof BucketSelected && Objects.equals(bucket, ((BucketSelected) o).bucket);
        }

        @Override
        public int hashCode() {
            // This agrees with equals: equal buckets give equal hashes, and a null bucket hashes
            // to 0.
            return Objects.hashCode(bucket);
        }
    }

    public static final class BucketRemoved extends GarveVelAction {
        private final BucketItem bucket;

        public BucketRemoved(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BucketRemoved && Objects.equals(bucket, ((BucketRemoved) o).bucket);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(bucket);
        }
    }

    public static final class BucketInfo extends GarveVelAction {
        private final BucketItem bucket;

        public BucketInfo(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BucketInfo && Objects.equals(bucket, ((BucketInfo) o).bucket);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(bucket);
        }
    }

    /**
     * Close does not override equals, so two Close values are equal only when they are the same
     * object. The private constructor keeps INSTANCE as the only one.
     */
    public static final class Close extends GarveVelAction {
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }
}
