/*
 * Models the steps of receiving a shared bucket or transfer: loading, a loaded or saved bucket, a
 * loaded transfer, saved content, a password prompt for a transfer URL, a plain URL, a joined
 * collaborative bucket, a follow error with updated contents, and a failure that wraps a
 * Throwable. Idle, Closed, Start, Finished and Reset carry no data and are shared singletons that
 * compare by identity. Each data state checks its required arguments for null in the constructor
 * and then compares, hashes and prints by its fields. Several toString texts use a label that
 * differs from the class name, such as a Received prefix or Error, so logs show those labels.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketCollaborative;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSynced;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.DorteRelApiV2Bucket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TransferBucketState {

    private TransferBucketState() {
    }

    // Called by the subclasses as super(null).
    public TransferBucketState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends TransferBucketState {

        private final boolean loading;

        public Loading(boolean loading) {
            super(null);
            this.loading = loading;
        }

        public final boolean getLoading() {
            return this.loading;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Loading)) return false;
            Loading loading = (Loading) other;
            return this.loading == loading.loading;
        }

        public int hashCode() {
            // Maps true to 1 and false to 0, the same split that equals uses.
            boolean loading = this.loading;
            if (loading) {
                return 1;
            }
            return loading ? 1 : 0;
        }

        public String toString() {
            return "Loading(value=" + this.loading + ')';
        }
    }

    public static final class BucketLoaded extends TransferBucketState {

        private final BucketItem bucket;
        /**
         * Unlike bucket, this token is not null-checked, so it may be null, and equals and
         * hashCode below both handle that case.
         */
        private final String collaborationToken;

        public BucketLoaded(BucketItem bucket, String collaborationToken) {
            super(null);
            // Only bucket is required; a null bucket throws before the state is built.
            Intrinsics.checkNotNullParameter(bucket, "bucket");
            this.bucket = bucket;
            this.collaborationToken = collaborationToken;
        }

        public final BucketItem getBucket() {
            return this.bucket;
        }

        public final String getCollaborationToken() {
            return this.collaborationToken;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BucketLoaded)) return false;
            BucketLoaded bucketLoaded = (BucketLoaded) other;
            if (!Intrinsics.areEqual(this.bucket, bucketLoaded.bucket)) return false;
            // areEqual treats two null tokens as equal, so BucketLoaded(b, null) equals another
            // BucketLoaded(b, null).
            if (!Intrinsics.areEqual(this.collaborationToken, bucketLoaded.collaborationToken))
                return false;
            return true;
        }

        public int hashCode() {
            // Combines the fields as bucketHash * 31 + tokenHash, with a null token counting as 0;
            // for example, a bucket hash of 5 and no token give 155.
            int _hashCode = this.bucket.hashCode() * 31;
            String token = this.collaborationToken;
            return _hashCode + (token == null ? 0 : token.hashCode());
        }

        public String toString() {
            // The state is printed as ReceivedBucketLoaded rather than BucketLoaded, so log
            // searches need that text.
            return "ReceivedBucketLoaded(bucket=" + this.bucket + ", collaborationToken=" + this.collaborationToken + ')';
        }
    }

    static public final class BucketSaved extends TransferBucketState {

        private final BucketItem bucket;

        public BucketSaved(BucketItem bucket) {
            super(null);
            Intrinsics.checkNotNullParameter(bucket, "bucket");
            // bucket is the only field, so equality and hashing depend entirely on BucketItem's
            // own equals and hashCode.
            this.bucket = bucket;
        }

        public final BucketItem getBucket() {
            return this.bucket;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BucketSaved)) return false;
            BucketSaved bucketSaved = (BucketSaved) obj;
            if (!Intrinsics.areEqual(this.bucket, bucketSaved.bucket)) return false;
            return true;
        }

        public int hashCode() {
            return this.bucket.hashCode();
        }

        public String toString() {
            // The state is printed with the Received prefix rather than the class name.
            return "ReceivedBucketSaved(bucket=" + this.bucket + ')';
        }

    }

    public static final class TransferLoaded extends TransferBucketState {

        private final DorteRelApiV2Bucket transfer;

        public TransferLoaded(DorteRelApiV2Bucket transfer) {
            super(null);
            Intrinsics.checkNotNullParameter(transfer, "transfer");
            // The transfer is stored as given, and equality and hashing defer to
            // DorteRelApiV2Bucket's equals and hashCode.
            this.transfer = transfer;
        }

        public final DorteRelApiV2Bucket getTransfer() {
            return this.transfer;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TransferLoaded)) return false;
            TransferLoaded transferLoaded = (TransferLoaded) other;
            if (!Intrinsics.areEqual(this.transfer, transferLoaded.transfer)) return false;
            return true;
        }

        public int hashCode() {
            return this.transfer.hashCode();
        }

        public String toString() {
            // The state is printed as ReceivedTransferLoaded.
            return "ReceivedTransferLoaded(transfer=" + this.transfer + ')';
        }
    }

    public static final class TransferSaved extends TransferBucketState {

        private final List<ContentItem> contentSaved;

        public TransferSaved(List<? extends ContentItem> contentSaved) {
            super(null);
            Intrinsics.checkNotNullParameter(contentSaved, "contentSaved");
            // The unchecked cast keeps the caller's list object rather than a copy, so later edits
            // to that list change getContentSaved, equals and hashCode.
            this.contentSaved = (List<ContentItem>) contentSaved;
        }

        public final List<ContentItem> getContentSaved() {
            return this.contentSaved;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TransferSaved)) return false;
            TransferSaved transferSaved = (TransferSaved) obj;
            // Lists match when they hold equal items in the same order, so an empty list equals
            // any other empty list.
            if (!Intrinsics.areEqual(this.contentSaved, transferSaved.contentSaved))
                return false;
            return true;
        }

        public int hashCode() {
            return this.contentSaved.hashCode();
        }

        public String toString() {
            return "ReceivedTransferSaved(contentSaved=" + this.contentSaved + ')';
        }
    }

    public static final class PasswordRequired extends TransferBucketState {

        private final String transferUrl;

        public PasswordRequired(String transferUrl) {
            super(null);
            Intrinsics.checkNotNullParameter(transferUrl, "transferUrl");
            // A null URL throws here, so getTransferUrl never returns null.
            this.transferUrl = transferUrl;
        }

        public final String getTransferUrl() {
            return this.transferUrl;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PasswordRequired)) return false;
            PasswordRequired passwordRequired = (PasswordRequired) other;
            if (!Intrinsics.areEqual(this.transferUrl, passwordRequired.transferUrl))
                return false;
            return true;
        }

        public int hashCode() {
            // The hash is that of the URL string alone, consistent with equals.
            return this.transferUrl.hashCode();
        }

        public String toString() {
            return "PasswordRequired(transferUrl=" + this.transferUrl + ')';
        }
    }

    public static final class Url extends TransferBucketState {

        private final String url;

        public Url(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            // url follows the same non-null rule as PasswordRequired; it is checked before
            // assignment, and equality is plain string equality.
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Url)) return false;
            Url url = (Url) other;
            // The local url names the other state, so url.url is that state's string.
            if (!Intrinsics.areEqual(this.url, url.url)) return false;
            return true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "Url(url=" + this.url + ')';
        }
    }

    public static final class Joined extends TransferBucketState {

        private final BucketCollaborative bucketCollaborative;

        public Joined(BucketCollaborative bucketCollaborative) {
            super(null);
            Intrinsics.checkNotNullParameter(bucketCollaborative, "bucketCollaborative");
            // The collaborative bucket is required, and equality and hash come from
            // BucketCollaborative alone.
            this.bucketCollaborative = bucketCollaborative;
        }

        public final BucketCollaborative getBucketCollaborative() {
            return this.bucketCollaborative;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Joined)) return false;
            Joined joined = (Joined) other;
            if (!Intrinsics.areEqual(this.bucketCollaborative, joined.bucketCollaborative))
                return false;
            return true;
        }

        public int hashCode() {
            return this.bucketCollaborative.hashCode();
        }

        public String toString() {
            return "Joined(bucketCollaborative=" + this.bucketCollaborative + ')';
        }
    }

    public static final class FollowError extends TransferBucketState {

        private final BucketSynced bucketSynced;
        /**
         * Neither field has a getter; they are read only by equals, hashCode and toString.
         */
        private final List<ContentItem> updatedContents;

        public FollowError(BucketSynced bucketSynced, List<? extends ContentItem> updatedContents) {
            super(null);
            Intrinsics.checkNotNullParameter(bucketSynced, "bucketSynced");
            Intrinsics.checkNotNullParameter(updatedContents, "updatedContents");
            this.bucketSynced = bucketSynced;
            // The contents list is kept by reference under the narrower element type, so changes
            // to it after construction affect equality and hashing.
            this.updatedContents = (List<ContentItem>) updatedContents;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FollowError)) return false;
            FollowError followError = (FollowError) other;
            // bucketSynced is compared first, and the list comparison runs only if the buckets
            // match.
            if (!Intrinsics.areEqual(this.bucketSynced, followError.bucketSynced)) return false;
            if (!Intrinsics.areEqual(this.updatedContents, followError.updatedContents))
                return false;
            return true;
        }

        public int hashCode() {
            // Combines both fields as syncedHash * 31 + listHash; with an empty list, whose hash
            // is 1, a bucket hash of 2 gives 63.
            return (this.bucketSynced.hashCode() * 31) + this.updatedContents.hashCode();
        }

        public String toString() {
            return "FollowError(bucketSynced=" + this.bucketSynced + ", updatedContents=" + this.updatedContents + ')';
        }
    }

    public static final class Idle extends TransferBucketState {

        /**
         * Idle is a shared singleton; Closed, Start, Finished and Reset follow the same pattern
         * and compare by identity.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Closed extends TransferBucketState {

        public static final Closed INSTANCE = new Closed();

        private Closed() {
            super(null);
        }
    }

    public static final class Start extends TransferBucketState {

        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public static final class Finished extends TransferBucketState {

        /**
         * Finished and Closed are distinct singletons, so a check for one never matches the other.
         */
        public static final Finished INSTANCE = new Finished();

        private Finished() {
            super(null);
        }
    }

    public static final class Failure extends TransferBucketState {

        private final Throwable throwable;

        public Failure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Throwable does not override equals, so two Failure states match only when they wrap
            // the very same exception object, even if their messages agree.
            this.throwable = throwable;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            Failure failure = (Failure) other;
            if (!Intrinsics.areEqual(this.throwable, failure.throwable)) return false;
            return true;
        }

        public int hashCode() {
            // Uses the throwable's identity-based hash, which is consistent with the identity
            // comparison in equals.
            return this.throwable.hashCode();
        }

        public String toString() {
            // The state is printed as Error(...), not Failure(...).
            return "Error(throwable=" + this.throwable + ')';
        }
    }

    public static final class Reset extends TransferBucketState {

        /**
         * This is the sole instance; match it with == or instanceof.
         */
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(null);
        }
    }
}
