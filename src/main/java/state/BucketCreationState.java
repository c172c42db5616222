package state;

import com.dorterel.app.domain.model.BucketItem;

/**
 * A bucket created to receive content that waits to be moved or duplicated into it.
 */
public abstract class BucketCreationState {

    public static final class CreatedWithContentToMove extends BucketCreationState {
        private final BucketItem bucket;

        public CreatedWithContentToMove(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }
    }

    public static final class CreatedWithContentToDuplicate extends BucketCreationState {
        private final BucketItem bucket;

        public CreatedWithContentToDuplicate(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }
    }
}
