/*
 * Tracks an upload through immutable states that all carry its id: preparing with an item count
 * and share URL, progress, completion, and failure with its exception. The base stores the id for
 * getId. Each subclass also keeps its own field holding the same id, which it uses for equals,
 * hashCode and toString. All four states compare and hash by every value they carry, so separately
 * built states with the same id and data are equal.
 */
package app.transfer.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadState {
    private final String id;

    private UploadState(String id) {
        // Can briefly receive null, because subclasses call super before checking id; a null id
        // still throws in the subclass constructor before any object is returned.
        this.id = id;
    }

    // Used by the subclasses; the marker is always null.
    public UploadState(String id, DefaultConstructorMarker marker) {
        this(id);
    }

    /**
     * Returns the id handed to the subclass constructor, the same value as the subclass's own id
     * field.
     */
    public final String getId() {
        return id;
    }

    public static final class UploadPreparing extends UploadState {
        private final String id;
        private final int amountOfItems;
        private final String shareUrl;

        /**
         * shareUrl must be non-null; amountOfItems is stored as given, with no range check.
         */
        public UploadPreparing(String id, int amountOfItems, String shareUrl) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
            this.id = id;
            this.amountOfItems = amountOfItems;
            this.shareUrl = shareUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UploadState.UploadPreparing)) return false;
            UploadState.UploadPreparing that = (UploadState.UploadPreparing) other;
            if (!Intrinsics.areEqual(id, that.id))
                return false;
            if (amountOfItems != that.amountOfItems) return false;
            if (!Intrinsics.areEqual(shareUrl, that.shareUrl))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // With an id hash of 1, 2 items and a shareUrl hash of 3, the result is (1*31+2)*31+3
            // = 1026; overflow simply wraps.
            int result = id.hashCode() * 31 + amountOfItems;
            result = result * 31 + shareUrl.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "UploadPreparing(id=" + id + ", amountOfItems=" + amountOfItems + ", shareUrl=" + shareUrl + ")";
        }
    }

    /**
     * Progress of one upload with its item count; progress is the only field here with its own
     * getter besides getId.
     */
    public static final class UploadProgress extends UploadState {
        private final String id;
        private final int progress;
        private final int amountOfItems;

        public UploadProgress(String id, int progress, int amountOfItems) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.progress = progress;
            this.amountOfItems = amountOfItems;
        }

        public final int getProgress() {
            return progress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UploadState.UploadProgress)) return false;
            UploadState.UploadProgress that = (UploadState.UploadProgress) other;
            if (!Intrinsics.areEqual(id, that.id))
                return false;
            if (progress != that.progress) return false;
            return amountOfItems == that.amountOfItems;
        }

        @Override
        public int hashCode() {
            // For an id hash of 1, progress 50 and 4 items: (31+50)*31+4 = 2515.
            int result = id.hashCode() * 31 + progress;
            result = result * 31 + amountOfItems;
            return result;
        }

        @Override
        public String toString() {
            return "UploadProgress(id=" + id + ", progress=" + progress + ", amountOfItems=" + amountOfItems + ")";
        }
    }

    /**
     * Final state of an upload, identified only by its id, so two completions with the same id are
     * equal.
     */
    public static final class UploadComplete extends UploadState {
        private final String id;

        public UploadComplete(String id) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UploadState.UploadComplete)) return false;
            UploadState.UploadComplete that = (UploadState.UploadComplete) other;
            if (!Intrinsics.areEqual(id, that.id))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return "UploadComplete(id=" + id + ")";
        }
    }

    /**
     * Pairs the id with the exception that ended the upload; both must be non-null, and no getter
     * is declared for the exception.
     */
    public static final class UploadFailed extends UploadState {
        private final String id;
        private final Throwable exception;

        public UploadFailed(String id, Throwable exception) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.id = id;
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UploadState.UploadFailed)) return false;
            UploadState.UploadFailed that = (UploadState.UploadFailed) other;
            if (!Intrinsics.areEqual(id, that.id))
                return false;
            // Throwable keeps Object's identity equals, so unless the exception type overrides it,
            // only the same exception object makes two failures equal.
            if (!Intrinsics.areEqual(exception, that.exception))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as id hash * 31 + exception hash, so the same id with
            // different exception objects usually hashes differently.
            int result = id.hashCode() * 31 + exception.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "UploadFailed(id=" + id + ", exception=" + exception + ")";
        }
    }
}
