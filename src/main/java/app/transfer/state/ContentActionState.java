/*
 * Models the course of an action on content as immutable state objects: a start, a percentage in
 * progress, a finish, a failure, a cleared state, and five "ready" states that each carry what the
 * next step needs. That is either a destination BucketItem or a list of FileContentItem to export.
 * Each state passes null to the marker constructor, which forwards to the private base
 * constructor. States without data are single shared instances. States with data compare and hash
 * by the values they carry, so two separately built states with equal contents are equal.
 */
package app.transfer.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.FileContentItem;

import java.util.List;

/**
 * The base holds no fields, so all data lives in the subclasses and each data-carrying subclass
 * defines its own equals and hashCode.
 */
public abstract class ContentActionState {
    private ContentActionState() {}

    // Used by the subclasses; the marker is always null.
    public ContentActionState(DefaultConstructorMarker marker) {
        // The marker is ignored; it only gives this constructor a signature distinct from the
        // private no-argument one.
        this();
    }

    /**
     * Starting state with no data; its constructor is private and INSTANCE is the only object
     * made, so Object's identity equals is enough.
     */
    public static final class Initial extends ContentActionState {
        public static final ContentActionState.Initial INSTANCE = new ContentActionState.Initial();

        private Initial() {
            super(null);
        }
    }

    /**
     * Progress as a whole-number percentage; no range check is made, so values below 0 or above
     * 100 are stored as given.
     */
    public static final class ContentActionProgress extends ContentActionState {
        private final int percentage;

        public ContentActionProgress(int percentage) {
            super(null);
            this.percentage = percentage;
        }

        public final int getPercentage() {
            return percentage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContentActionState.ContentActionProgress)) return false;
            ContentActionState.ContentActionProgress that = (ContentActionState.ContentActionProgress) other;
            // Two progress states are equal exactly when their percentages match, so Progress(40)
            // equals any other Progress(40).
            return percentage == that.percentage;
        }

        @Override
        public int hashCode() {
            // The percentage is its own hash, so Progress(40) hashes to 40, and equal percentages
            // always give equal hashes.
            return percentage;
        }

        @Override
        public String toString() {
            // The text says Progress rather than the class name, so a state prints as
            // Progress(percentage=40).
            return "Progress(percentage=" + percentage + ")";
        }
    }

    /**
     * Data-free end marker shared through INSTANCE and compared by identity, like Initial.
     */
    public static final class Finished extends ContentActionState {
        public static final ContentActionState.Finished INSTANCE = new ContentActionState.Finished();

        private Finished() {
            super(null);
        }
    }

    /**
     * Carries the bucket that content is to be moved into; a null destination throws during
     * construction, so getDestination never returns null.
     */
    public static final class ContentReadyToMove extends ContentActionState {
        private final BucketItem destination;

        public ContentReadyToMove(BucketItem destination) {
            super(null);
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
        }

        public final BucketItem getDestination() {
            return destination;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContentActionState.ContentReadyToMove)) return false;
            ContentActionState.ContentReadyToMove that = (ContentActionState.ContentReadyToMove) other;
            // Intrinsics.areEqual is a null-tolerant equals, so the result follows BucketItem's
            // own equals.
            if (!Intrinsics.areEqual(destination, that.destination))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash comes only from the destination, which keeps it in step with equals as long
            // as BucketItem's equals and hashCode agree.
            return destination.hashCode();
        }

        @Override
        public String toString() {
            return "ContentReadyToMove(destination=" + destination + ")";
        }
    }

    /**
     * Same shape as ContentReadyToMove but a separate class, so a move into a newly created bucket
     * never equals a plain move, even with the same destination.
     */
    public static final class ContentReadyToMoveIntoCreatedBucket extends ContentActionState {
        private final BucketItem destination;

        public ContentReadyToMoveIntoCreatedBucket(BucketItem destination) {
            super(null);
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
        }

        public final BucketItem getDestination() {
            return destination;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContentActionState.ContentReadyToMoveIntoCreatedBucket)) return false;
            ContentActionState.ContentReadyToMoveIntoCreatedBucket that = (ContentActionState.ContentReadyToMoveIntoCreatedBucket) other;
            if (!Intrinsics.areEqual(destination, that.destination))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return destination.hashCode();
        }

        @Override
        public String toString() {
            return "ContentReadyToMoveIntoCreatedBucket(destination=" + destination + ")";
        }
    }

    public static final class ContentReadyToExport extends ContentActionState {
        private final List<FileContentItem> contentToExport;

        public ContentReadyToExport(List<? extends FileContentItem> contentToExport) {
            super(null);
            Intrinsics.checkNotNullParameter(contentToExport, "contentToExport");
            // The field holds the very list the caller passed, only cast from the wildcard type,
            // so later changes to that list show through the getter and alter equals and hashCode.
            this.contentToExport = (List<FileContentItem>) contentToExport;
        }

        public final List<FileContentItem> getContentToExport() {
            return contentToExport;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContentActionState.ContentReadyToExport)) return false;
            ContentActionState.ContentReadyToExport that = (ContentActionState.ContentReadyToExport) other;
            // Lists compare element by element in order under the List contract, so two empty
            // lists make equal states.
            if (!Intrinsics.areEqual(contentToExport, that.contentToExport))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return contentToExport.hashCode();
        }

        @Override
        public String toString() {
            return "ContentReadyToExport(contentToExport=" + contentToExport + ")";
        }
    }

    /**
     * Duplicating into an existing destination; it pairs with the IntoCreatedBucket variant the
     * same way the two move states pair.
     */
    public static final class ContentReadyToDuplicate extends ContentActionState {
        private final BucketItem destination;

        public ContentReadyToDuplicate(BucketItem destination) {
            super(null);
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
        }

        public final BucketItem getDestination() {
            return destination;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContentActionState.ContentReadyToDuplicate)) return false;
            ContentActionState.ContentReadyToDuplicate that = (ContentActionState.ContentReadyToDuplicate) other;
            if (!Intrinsics.areEqual(destination, that.destination))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return destination.hashCode();
        }

        @Override
        public String toString() {
            return "ContentReadyToDuplicate(destination=" + destination + ")";
        }
    }

    public static final class ContentReadyToDuplicateIntoCreatedBucket extends ContentActionState {
        private final BucketItem destination;

        public ContentReadyToDuplicateIntoCreatedBucket(BucketItem destination) {
            super(null);
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
        }

        public final BucketItem getDestination() {
            return destination;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContentActionState.ContentReadyToDuplicateIntoCreatedBucket)) return false;
            ContentActionState.ContentReadyToDuplicateIntoCreatedBucket that = (ContentActionState.ContentReadyToDuplicateIntoCreatedBucket) other;
            if (!Intrinsics.areEqual(destination, that.destination))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return destination.hashCode();
        }

        @Override
        public String toString() {
            return "ContentReadyToDuplicateIntoCreatedBucket(destination=" + destination + ")";
        }
    }

    /**
     * Holds the throwable that ended the action; it must be non-null, and no getter is declared
     * for it.
     */
    public static final class ContentActionFailure extends ContentActionState {
        private final Throwable failure;

        public ContentActionFailure(Throwable failure) {
            super(null);
            Intrinsics.checkNotNullParameter(failure, "failure");
            this.failure = failure;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContentActionState.ContentActionFailure)) return false;
            ContentActionState.ContentActionFailure that = (ContentActionState.ContentActionFailure) other;
            // Throwable keeps Object's identity equals, so unless the exception type overrides it,
            // two failures are equal only when they wrap the same throwable object.
            if (!Intrinsics.areEqual(failure, that.failure))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return failure.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(failure=" + failure + ")";
        }
    }

    /**
     * Data-free state shared through INSTANCE; being its own class, it never equals Initial or
     * Finished.
     */
    public static final class Cleared extends ContentActionState {
        public static final ContentActionState.Cleared INSTANCE = new ContentActionState.Cleared();

        private Cleared() {
            super(null);
        }
    }
}
