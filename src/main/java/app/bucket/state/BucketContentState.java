/*
 * Represents the possible states of bucket content as variants nested in one abstract base class
 * that has no fields of its own. Variants that carry data keep it in final fields set once by a
 * constructor, which first passes each object argument to l_2.f with its parameter name, and they
 * define equals, hashCode and toString over exactly those fields. Variants without data are
 * singletons reached through INSTANCE, with private constructors and no equals override, so
 * callers tell them apart by identity or by type. Error and Saved also have a second constructor
 * that takes a bit mask and puts a default in place of one argument before delegating to the main
 * constructor.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;

import java.util.List;

import ah.g_2;
import ah.l_2;
import og.s_2;
import zg.a_2;

/**
 * Holds no state. Every nested variant reaches the private no-argument constructor through the
 * public marker constructor below, always passing a null marker.
 */
public abstract class BucketContentState {
    private BucketContentState() {
    }

    /**
     * The marker is neither stored nor read; it only picks this overload before delegating to
     * this(). Passing null, as every variant here does, is therefore fine.
     */
    public BucketContentState(g_2 marker) {
        this();
    }

    /**
     * Error state holding a message and a retry callback. The two-argument constructor does the
     * real work, and the masked constructor only decides which message to forward to it.
     */
    public static final class Error extends BucketContentState {
        private final String message;
        private final kotlin.jvm.functions.Function0<kotlin.Unit> retryAction;

        // Bit 0 of the mask selects the default (empty) message.
        public Error(String message, a_2 retryAction, int mask, g_2 marker) {
            // Only bit 0 is tested: mask 1 or 3 drops the given message in favour of the default,
            // while mask 0 or 2 keeps it. retryAction is forwarded unchanged and the marker is not
            // passed on.
            this((mask & 1) != 0 ? "" : message, retryAction);
        }

        public final String getMessage() {
            return this.message;
        }

        public final kotlin.jvm.functions.Function0<kotlin.Unit> getRetryAction() {
            return this.retryAction;
        }

        public Error(String message, kotlin.jvm.functions.Function0<kotlin.Unit> retryAction) {
            super((g_2) null);
            l_2.f(message, "message");
            l_2.f(retryAction, "retryAction");
            this.message = message;
            this.retryAction = retryAction;
        }

        /**
         * Compares message first and looks at retryAction only when the messages match. Any object
         * that is not an Error gives false, including other BucketContentState variants.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Error)) {
                return false;
            }
            Error error = (Error) object;
            if (!l_2.b((Object) this.message, (Object) error.message)) {
                return false;
            }
            if (!l_2.b((Object) this.retryAction, (Object) error.retryAction)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the two field hashes as message * 31 + retryAction; for example, message
            // hash 3 and callback hash 4 give 97. Int overflow wraps silently.
            return (this.message.hashCode() * 31) + this.retryAction.hashCode();
        }

        public String toString() {
            String message = this.message;
            kotlin.jvm.functions.Function0<kotlin.Unit> retryAction = this.retryAction;
            return "Error(message=" + message + ", retryAction=" + retryAction + ")";
        }
    }

    /**
     * Loading state carrying one flag, so Loading(true) and Loading(false) are two separate,
     * unequal states rather than one shared instance.
     */
    public static final class Loading extends BucketContentState {
        private final boolean value;

        public Loading(boolean value) {
            super((g_2) null);
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Loading)) {
                return false;
            }
            return this.value == ((Loading) object).value;
        }

        public int hashCode() {
            // Maps true to 1 and false to 0, so each of the two possible values has a fixed hash
            // and equal Loading objects always hash alike.
            int hash = this.value ? 1 : 0;
            if (hash != 0) {
                return 1;
            }
            return hash;
        }

        public String toString() {
            return "Loading(value=" + this.value + ")";
        }
    }

    public static final class Fetched extends BucketContentState {
        private final List<ContentItem> contents;

        public final List<ContentItem> getContents() {
            return this.contents;
        }

        public Fetched(List<? extends ContentItem> contents) {
            super((g_2) null);
            l_2.f(contents, "contents");
            // The unchecked cast only changes the static type. The caller's own list object is
            // stored, so later changes to it show up through getContents, equals and hashCode.
            this.contents = (List<ContentItem>) contents;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Fetched)) {
                return false;
            }
            if (!l_2.b((Object) this.contents, (Object) ((Fetched) object).contents)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.contents.hashCode();
        }

        public String toString() {
            return "Fetched(contents=" + this.contents + ")";
        }
    }

    /**
     * Idle state with no fields. The private constructor makes INSTANCE the only Idle, so the
     * identity-based equals and hashCode inherited from Object are enough to compare it.
     */
    public static final class Idle extends BucketContentState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((g_2) null);
        }
    }

    /**
     * Result of moving content, recording the items that went and the bucket they went to.
     * Equality needs both the bucket and the list to match, and the bucket is checked first.
     */
    public static final class Moved extends BucketContentState {
        private final List<ContentItem> contentMoved;
        private final BucketItem destinationBucket;

        public final List<ContentItem> getContentMoved() {
            return this.contentMoved;
        }

        public final BucketItem getDestinationBucket() {
            return this.destinationBucket;
        }

        public Moved(BucketItem destinationBucket, List<? extends ContentItem> contentMoved) {
            super((g_2) null);
            l_2.f(destinationBucket, "destinationBucket");
            l_2.f(contentMoved, "contentMoved");
            this.destinationBucket = destinationBucket;
            // As in Fetched, the list is stored as passed in, not copied.
            this.contentMoved = (List<ContentItem>) contentMoved;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Moved)) {
                return false;
            }
            Moved moved = (Moved) object;
            if (!l_2.b((Object) this.destinationBucket, (Object) moved.destinationBucket)) {
                return false;
            }
            if (!l_2.b((Object) this.contentMoved, (Object) moved.contentMoved)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hash is bucket * 31 + list; for example, bucket hash 2 and list hash 5 give 67. The
            // same items under a different bucket therefore usually hash differently.
            return (this.destinationBucket.hashCode() * 31) + this.contentMoved.hashCode();
        }

        public String toString() {
            BucketItem bucketItem = this.destinationBucket;
            List<ContentItem> list = this.contentMoved;
            return "Moved(destinationBucket=" + bucketItem + ", contentMoved=" + list + ")";
        }
    }

    /**
     * Same shape and equality rules as Moved, but a separate class. A Moved and a Duplicated with
     * the same bucket and list are never equal, because the instanceof check fails.
     */
    public static final class Duplicated extends BucketContentState {
        private final List<ContentItem> contentDuplicated;
        private final BucketItem destinationBucket;

        public final List<ContentItem> getContentDuplicated() {
            return this.contentDuplicated;
        }

        public final BucketItem getDestinationBucket() {
            return this.destinationBucket;
        }

        public Duplicated(BucketItem destinationBucket, List<? extends ContentItem> contentDuplicated) {
            super((g_2) null);
            l_2.f(destinationBucket, "destinationBucket");
            l_2.f(contentDuplicated, "contentDuplicated");
            this.destinationBucket = destinationBucket;
            this.contentDuplicated = (List<ContentItem>) contentDuplicated;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Duplicated)) {
                return false;
            }
            Duplicated duplicated = (Duplicated) object;
            if (!l_2.b((Object) this.destinationBucket, (Object) duplicated.destinationBucket)) {
                return false;
            }
            if (!l_2.b((Object) this.contentDuplicated, (Object) duplicated.contentDuplicated)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.destinationBucket.hashCode() * 31) + this.contentDuplicated.hashCode();
        }

        public String toString() {
            BucketItem bucketItem = this.destinationBucket;
            List<ContentItem> list = this.contentDuplicated;
            return "Duplicated(destinationBucket=" + bucketItem + ", contentDuplicated=" + list + ")";
        }
    }

    /**
     * Field-free singleton like Idle. The same identity comparison applies to Refreshed, Reset,
     * Hidden, Closed and Dismissed below.
     */
    public static final class Cleared extends BucketContentState {
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
            super((g_2) null);
        }
    }

    /**
     * Holds the deleted items. The constructor parameter is named contentsDeleted, but the field
     * and the getter use contents.
     */
    public static final class Deleted extends BucketContentState {
        private final List<ContentItem> contents;

        public final List<ContentItem> getContents() {
            return this.contents;
        }

        public Deleted(List<? extends ContentItem> contentsDeleted) {
            super((g_2) null);
            l_2.f(contentsDeleted, "contentsDeleted");
            this.contents = (List<ContentItem>) contentsDeleted;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Deleted)) {
                return false;
            }
            if (!l_2.b((Object) this.contents, (Object) ((Deleted) object).contents)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.contents.hashCode();
        }

        public String toString() {
            // Labels the list with the constructor's parameter name, contentsDeleted, rather than
            // the field name.
            return "Deleted(contentsDeleted=" + this.contents + ")";
        }
    }

    public static final class Refreshed extends BucketContentState {
        public static final Refreshed INSTANCE = new Refreshed();

        private Refreshed() {
            super((g_2) null);
        }
    }

    public static final class Reset extends BucketContentState {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super((g_2) null);
        }
    }

    public static final class Hidden extends BucketContentState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super((g_2) null);
        }
    }

    public static final class Closed extends BucketContentState {
        public static final Closed INSTANCE = new Closed();

        private Closed() {
            super((g_2) null);
        }
    }

    /**
     * Saved state carrying the bucket, its contents and a location string. All three fields take
     * part in equals, hashCode and toString.
     */
    public static final class Saved extends BucketContentState {
        private final BucketItem bucket;
        private final List<ContentItem> contents;
        private final String location;

        public final BucketItem getBucket() {
            return this.bucket;
        }

        public final List<ContentItem> getContents() {
            return this.contents;
        }

        // Bit 2 of the mask selects the default (empty) location.
        public Saved(BucketItem bucket, List contents, String location, int mask, g_2 marker) {
            // Only bit 2, value 4, is tested. Masks 4, 5 or 6 replace location with the default,
            // masks 0 to 3 keep the given one, and bucket and contents always pass through
            // unchanged.
            this(bucket, contents, (mask & 4) != 0 ? "" : location);
        }

        public Saved(BucketItem bucket, List<? extends ContentItem> contents, String location) {
            super((g_2) null);
            l_2.f(bucket, "bucket");
            l_2.f(contents, "contents");
            l_2.f(location, "location");
            this.bucket = bucket;
            this.contents = (List<ContentItem>) contents;
            this.location = location;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Saved)) {
                return false;
            }
            Saved saved = (Saved) object;
            // Checks bucket, then contents, then location, and returns false at the first
            // mismatch.
            if (!l_2.b((Object) this.bucket, (Object) saved.bucket)) {
                return false;
            }
            if (!l_2.b((Object) this.contents, (Object) saved.contents)) {
                return false;
            }
            if (!l_2.b((Object) this.location, (Object) saved.location)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the three hashes left to right with multiplier 31; for example, bucket 1,
            // contents 2 and location 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            return (((this.bucket.hashCode() * 31) + this.contents.hashCode()) * 31) + this.location.hashCode();
        }

        public String toString() {
            BucketItem bucketItem = this.bucket;
            List<ContentItem> list = this.contents;
            return "Saved(bucket=" + bucketItem + ", contents=" + list + ", location=" + this.location + ")";
        }
    }

    public static final class Dismissed extends BucketContentState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super((g_2) null);
        }
    }

    /**
     * Carries the single content item whose caption changed. Equality and hash come from that item
     * alone.
     */
    public static final class CaptionUpdated extends BucketContentState {
        private final ContentItem contentItem;

        public final ContentItem getContentItem() {
            return this.contentItem;
        }

        public CaptionUpdated(ContentItem contentItem) {
            super((g_2) null);
            l_2.f(contentItem, "contentItem");
            this.contentItem = contentItem;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CaptionUpdated)) {
                return false;
            }
            if (!l_2.b((Object) this.contentItem, (Object) ((CaptionUpdated) object).contentItem)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.contentItem.hashCode();
        }

        public String toString() {
            return "CaptionUpdated(contentItem=" + this.contentItem + ")";
        }
    }

    /**
     * Carries only the caption string. Two such states with equal captions compare equal and share
     * a hash, because nothing else is stored.
     */
    public static final class CaptionUpdatedRemotely extends BucketContentState {
        private final String caption;

        public CaptionUpdatedRemotely(String caption) {
            super((g_2) null);
            l_2.f(caption, "caption");
            this.caption = caption;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CaptionUpdatedRemotely)) {
                return false;
            }
            if (!l_2.b((Object) this.caption, (Object) ((CaptionUpdatedRemotely) object).caption)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.caption.hashCode();
        }

        public String toString() {
            return "CaptionUpdatedRemotely(caption=" + this.caption + ")";
        }
    }
}
