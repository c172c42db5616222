/*
 * Two confirmations that each carry the target bucket. They differ only in their type, so a
 * consumer tells a move from a duplicate with an instanceof check and reads getBucket from either.
 */
package state;

import com.dorterel.app.domain.model.BucketItem;

/**
 * The user confirmed a move or duplicate into bucket with its sync.
 */
public abstract class SyncChoiceState {

    public static final class MoveConfirmed extends SyncChoiceState {
        private final BucketItem bucket;

        /**
         * The bucket is stored as given. Neither class overrides equals, so two confirmations of
         * the same bucket are different objects.
         */
        public MoveConfirmed(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }
    }

    public static final class DuplicateConfirmed extends SyncChoiceState {
        private final BucketItem bucket;

        public DuplicateConfirmed(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }
    }
}
