/*
 * Models the states a bucket can be reported in as final nested subclasses of one abstract base,
 * and each subclass reaches the base through the marker constructor with null. States without data
 * are singletons exposed as INSTANCE, with private constructors and with Object's identity equals
 * and default toString. States with data hold one or two values, such as a bucket, a content list,
 * a diff result, an error code or a flag, and derive equals, hashCode and toString from exactly
 * those values. Every field is final except Offline's bucket.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketCollaborative;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.SyncedBucketDiff;

import java.util.List;

public abstract class BucketState {

    /**
     * Every nested subclass calls super(null), which resolves to the marker constructor below.
     * That constructor ignores its argument and runs this one.
     */
    private BucketState() {
    }

    // Used by subclasses; the marker is always null.
    public BucketState(ah.g_2 marker) {
        this();
    }

    /**
     * Pairs a bucket with a ContentPick value (URIs, text or a URL, plus its tracking string).
     * Equality and hashing use both fields.
     */
    public static final class CreatedWithContentPicked extends BucketState {

        private final BucketItem bucket;
        private final ContentPick contentPicked;

        public CreatedWithContentPicked(BucketItem bucket, ContentPick contentPicked) {
            super(null);
            // Each argument is passed to ah.l_2.f together with its parameter name before it is
            // stored. The other data states repeat this step for every reference argument, but
            // SyncError and Loading take primitives and skip it.
            ah.l_2.f(bucket, "bucket");
            ah.l_2.f(contentPicked, "contentPicked");
            this.bucket = bucket;
            this.contentPicked = contentPicked;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        public final ContentPick getContentPicked() {
            return contentPicked;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreatedWithContentPicked)) {
                return false;
            }
            // The instanceof test above guarantees this cast succeeds. The fields are then
            // compared in declaration order through ah.l_2.b, and the first mismatch returns
            // false.
            CreatedWithContentPicked other = (CreatedWithContentPicked) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            if (!ah.l_2.b(contentPicked, other.contentPicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with the usual multiplier of 31. For example, a bucket
            // hash of 2 and a pick hash of 5 give 2*31+5 = 67, and large values wrap around in int
            // arithmetic.
            return (bucket.hashCode() * 31) + contentPicked.hashCode();
        }

        @Override
        public String toString() {
            return "CreatedWithContentPicked(bucket=" + bucket + ", contentPicked=" + contentPicked + ")";
        }
    }

    /**
     * Holds a bucket together with a list of content items. It has the same fields as
     * CreatedWithContentToDuplicate, but an instance of one never equals an instance of the other,
     * because each equals tests instanceof its own class.
     */
    public static final class CreatedWithContentToMove extends BucketState {

        private final BucketItem bucket;
        private final List<ContentItem> content;

        public CreatedWithContentToMove(BucketItem bucket, List<? extends ContentItem> content) {
            super(null);
            ah.l_2.f(bucket, "bucket");
            ah.l_2.f(content, "content");
            this.bucket = bucket;
            // The unchecked cast keeps the caller's list object itself. Later changes to that list
            // therefore show up in getContent, equals and hashCode of this state.
            this.content = (List<ContentItem>) content;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        public final List<ContentItem> getContent() {
            return content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreatedWithContentToMove)) {
                return false;
            }
            CreatedWithContentToMove other = (CreatedWithContentToMove) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            if (!ah.l_2.b(content, other.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // content.hashCode follows the List contract, so it depends on the items and their
            // order. An empty list contributes 1, which gives bucket hash * 31 + 1.
            return (bucket.hashCode() * 31) + content.hashCode();
        }

        @Override
        public String toString() {
            return "CreatedWithContentToMove(bucket=" + bucket + ", content=" + content + ")";
        }
    }

    public static final class CreatedWithContentToDuplicate extends BucketState {

        private final BucketItem bucket;
        private final List<ContentItem> content;

        public CreatedWithContentToDuplicate(BucketItem bucket, List<? extends ContentItem> content) {
            super(null);
            ah.l_2.f(bucket, "bucket");
            ah.l_2.f(content, "content");
            this.bucket = bucket;
            // As in CreatedWithContentToMove, the list is kept by reference, not copied.
            this.content = (List<ContentItem>) content;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        public final List<ContentItem> getContent() {
            return content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreatedWithContentToDuplicate)) {
                return false;
            }
            CreatedWithContentToDuplicate other = (CreatedWithContentToDuplicate) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            if (!ah.l_2.b(content, other.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (bucket.hashCode() * 31) + content.hashCode();
        }

        @Override
        public String toString() {
            return "CreatedWithContentToDuplicate(bucket=" + bucket + ", content=" + content + ")";
        }
    }

    /**
     * Carries one SyncedBucketDiff, and equals, hashCode and toString all derive from it alone.
     * Two states with equal diff results therefore behave as the same value.
     */
    public static final class LoadedFromDiff extends BucketState {

        private final SyncedBucketDiff diffResult;

        public LoadedFromDiff(SyncedBucketDiff diffResult) {
            super(null);
            ah.l_2.f(diffResult, "diffResult");
            this.diffResult = diffResult;
        }

        public final SyncedBucketDiff getDiffResult() {
            return diffResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadedFromDiff)) {
                return false;
            }
            LoadedFromDiff other = (LoadedFromDiff) o;
            if (!ah.l_2.b(diffResult, other.diffResult)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return diffResult.hashCode();
        }

        @Override
        public String toString() {
            return "LoadedFromDiff(diffResult=" + diffResult + ")";
        }
    }

    public static final class Idle extends BucketState {
        /**
         * The private constructor makes INSTANCE the only Idle. Because Object's equals is not
         * overridden, == and equals give the same answer here.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    /**
     * Wraps one bucket, the same shape as Loaded. Even so, Created(b).equals(Loaded(b)) is false
     * for the same b, because equals checks instanceof Created first.
     */
    public static final class Created extends BucketState {

        private final BucketItem bucket;

        public Created(BucketItem bucket) {
            super(null);
            ah.l_2.f(bucket, "bucket");
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Created)) {
                return false;
            }
            Created other = (Created) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return bucket.hashCode();
        }

        @Override
        public String toString() {
            return "Created(bucket=" + bucket + ")";
        }
    }

    /**
     * Same single-bucket layout as Created; the two are told apart only by class.
     */
    public static final class Loaded extends BucketState {

        private final BucketItem bucket;

        public Loaded(BucketItem bucket) {
            super(null);
            ah.l_2.f(bucket, "bucket");
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loaded)) {
                return false;
            }
            Loaded other = (Loaded) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return bucket.hashCode();
        }

        @Override
        public String toString() {
            return "Loaded(bucket=" + bucket + ")";
        }
    }

    /**
     * Unlike the other bucket states, its bucket field is not final and the constructor takes no
     * argument, so the field can be null. hashCode and toString handle that case.
     */
    public static final class Offline extends BucketState {

        private BucketItem bucket;

        public final BucketItem getBucket() {
            return bucket;
        }


        protected Offline() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Offline)) {
                return false;
            }
            Offline other = (Offline) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null bucket hashes to 0, and this is the only bucket state whose hashCode checks
            // for null. A non-null bucket uses its own hash.
            return bucket == null ? 0 : bucket.hashCode();
        }

        @Override
        public String toString() {
            return "Offline(bucket=" + bucket + ")";
        }
    }

    /**
     * Wraps a BucketSyncedItem rather than a BucketItem. Equality and hashing depend only on that
     * item.
     */
    public static final class UpdatedType extends BucketState {

        private final BucketSyncedItem bucketUpdated;

        public UpdatedType(BucketSyncedItem bucketUpdated) {
            super(null);
            ah.l_2.f(bucketUpdated, "bucketUpdated");
            this.bucketUpdated = bucketUpdated;
        }

        public final BucketSyncedItem getBucketUpdated() {
            return bucketUpdated;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdatedType)) {
                return false;
            }
            UpdatedType other = (UpdatedType) o;
            if (!ah.l_2.b(bucketUpdated, other.bucketUpdated)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return bucketUpdated.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatedType(bucketUpdated=" + bucketUpdated + ")";
        }
    }

    /**
     * Started and the other field-free states that follow (Closed through Finished, then Paused
     * through Completed) use the Idle pattern. Each has a private constructor, one INSTANCE,
     * identity equality and Object's default toString.
     */
    public static final class Started extends BucketState {
        public static final Started INSTANCE = new Started();

        private Started() {
            super(null);
        }
    }

    public static final class Closed extends BucketState {
        public static final Closed INSTANCE = new Closed();

        private Closed() {
            super(null);
        }
    }

    public static final class Stopped extends BucketState {
        public static final Stopped INSTANCE = new Stopped();

        private Stopped() {
            super(null);
        }
    }

    public static final class Reset extends BucketState {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(null);
        }
    }

    public static final class Hidden extends BucketState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super(null);
        }
    }

    public static final class Retry extends BucketState {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super(null);
        }
    }

    public static final class Cancelled extends BucketState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    /**
     * Has the same simple name as BucketCopyState.Dismissed but is an unrelated type. Code that
     * imports both must qualify the name, and an instance of one never equals the other.
     */
    public static final class Dismissed extends BucketState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }

    public static final class Finished extends BucketState {
        public static final Finished INSTANCE = new Finished();

        private Finished() {
            super(null);
        }
    }

    /**
     * Carries an int error code. equals compares it with != and hashCode returns it unchanged, so
     * SyncError(3) hashes to 3 and equals any other SyncError with code 3.
     */
    public static final class SyncError extends BucketState {

        private final int errorCode;

        public SyncError(int errorCode) {
            super(null);
            this.errorCode = errorCode;
        }

        public final int getErrorCode() {
            return errorCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SyncError)) {
                return false;
            }
            SyncError other = (SyncError) o;
            if (errorCode != other.errorCode) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return errorCode;
        }

        @Override
        public String toString() {
            return "SyncError(errorCode=" + errorCode + ")";
        }
    }

    public static final class Paused extends BucketState {
        public static final Paused INSTANCE = new Paused();

        private Paused() {
            super(null);
        }
    }

    public static final class Resumed extends BucketState {
        public static final Resumed INSTANCE = new Resumed();

        private Resumed() {
            super(null);
        }
    }

    public static final class Skipped extends BucketState {
        public static final Skipped INSTANCE = new Skipped();

        private Skipped() {
            super(null);
        }
    }

    public static final class Refreshed extends BucketState {
        public static final Refreshed INSTANCE = new Refreshed();

        private Refreshed() {
            super(null);
        }
    }

    public static final class Completed extends BucketState {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super(null);
        }
    }

    /**
     * Holds a single flag, so Loading(true) and Loading(false) are distinct values. Despite the
     * shared name, this type is unrelated to the Loading classes in BucketCopyState and
     * SearchState.
     */
    public static final class Loading extends BucketState {

        private final boolean loading;

        public Loading(boolean loading) {
            super(null);
            this.loading = loading;
        }

        public final boolean getLoading() {
            return loading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) o;
            if (loading != other.loading) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Yields 1 for true and 0 for false. The result is already 0 or 1, so the conditional
            // returns it as it is.
            int result = loading ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "Loading(loading=" + loading + ")";
        }
    }

    /**
     * Wraps a BucketSyncedItem, as ShareReadOnly and UpdatedType do. The three hold the same field
     * type but never equal one another, because each equals tests its own class.
     */
    public static final class SharePrivate extends BucketState {

        private final BucketSyncedItem bucket;

        public SharePrivate(BucketSyncedItem bucket) {
            super(null);
            ah.l_2.f(bucket, "bucket");
            this.bucket = bucket;
        }

        public final BucketSyncedItem getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SharePrivate)) {
                return false;
            }
            SharePrivate other = (SharePrivate) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return bucket.hashCode();
        }

        @Override
        public String toString() {
            return "SharePrivate(bucket=" + bucket + ")";
        }
    }

    /**
     * The only share state built on a BucketCollaborative rather than a BucketSyncedItem.
     * getBucket therefore returns a different model type here than in SharePrivate or
     * ShareReadOnly.
     */
    public static final class ShareEdit extends BucketState {

        private final BucketCollaborative bucket;

        public ShareEdit(BucketCollaborative bucket) {
            super(null);
            ah.l_2.f(bucket, "bucket");
            this.bucket = bucket;
        }

        public final BucketCollaborative getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareEdit)) {
                return false;
            }
            ShareEdit other = (ShareEdit) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return bucket.hashCode();
        }

        @Override
        public String toString() {
            return "ShareEdit(bucket=" + bucket + ")";
        }
    }

    public static final class ShareReadOnly extends BucketState {

        private final BucketSyncedItem bucket;

        public ShareReadOnly(BucketSyncedItem bucket) {
            super(null);
            ah.l_2.f(bucket, "bucket");
            this.bucket = bucket;
        }

        public final BucketSyncedItem getBucket() {
            return bucket;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareReadOnly)) {
                return false;
            }
            ShareReadOnly other = (ShareReadOnly) o;
            if (!ah.l_2.b(bucket, other.bucket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return bucket.hashCode();
        }

        @Override
        public String toString() {
            return "ShareReadOnly(bucket=" + bucket + ")";
        }
    }
}
