package transfer;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.FileContentItem;

import java.util.List;

/**
 * Steps of a download that runs before a move, duplicate or save. The Ready events name the step
 * that may now run.
 */
public abstract class DownloadEvent {

    public static final class Started extends DownloadEvent {
    }

    public static final class Progress extends DownloadEvent {
        private final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }

        public final int getProgress() {
            return progress;
        }
    }

    public static final class Cancelled extends DownloadEvent {
    }

    public static final class NoInternet extends DownloadEvent {
    }

    public static final class Failed extends DownloadEvent {
    }

    public static final class ReadyToSave extends DownloadEvent {
        private final List<FileContentItem> contents;

        public ReadyToSave(List<FileContentItem> contents) {
            this.contents = contents;
        }

        public final List<FileContentItem> getContents() {
            return contents;
        }
    }

    public abstract static class BucketReady extends DownloadEvent {
        private final BucketItem bucket;

        BucketReady(BucketItem bucket) {
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }
    }

    public static final class ReadyToMove extends BucketReady {
        public ReadyToMove(BucketItem bucket) {
            super(bucket);
        }
    }

    public static final class ReadyToMoveAndSync extends BucketReady {
        public ReadyToMoveAndSync(BucketItem bucket) {
            super(bucket);
        }
    }

    public static final class ReadyToDuplicate extends BucketReady {
        public ReadyToDuplicate(BucketItem bucket) {
            super(bucket);
        }
    }

    public static final class ReadyToDuplicateAndSync extends BucketReady {
        public ReadyToDuplicateAndSync(BucketItem bucket) {
            super(bucket);
        }
    }
}
