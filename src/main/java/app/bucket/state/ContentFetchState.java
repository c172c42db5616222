/*
 * Describes the stages of fetching content together with its bucket: a loading flag, a fetched
 * list of ContentWithBucket, or the single Empty value. Loading and Fetched compare and hash by
 * their one field, so two states built from equal data are equal. Empty is one shared instance
 * with identity equality.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.ContentWithBucket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ContentFetchState {

    private ContentFetchState() {
    }

    // Called by the subclasses as super(null).
    public ContentFetchState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends ContentFetchState {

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
            // Maps true to 1 and false to 0, so Loading(true) and Loading(false) always hash
            // differently, which matches the flag comparison in equals.
            boolean loading = this.loading;
            if (loading) {
                return 1;
            }
            return loading ? 1 : 0;
        }

        public String toString() {
            // The label printed is value= even though the field is loading, so log searches have
            // to use this text.
            return "Loading(value=" + this.loading + ')';
        }
    }

    public static final class Fetched extends ContentFetchState {

        private final List<ContentWithBucket> contentWithBucketList;

        public Fetched(List<ContentWithBucket> contentWithBucketList) {
            super(null);
            Intrinsics.checkNotNullParameter(contentWithBucketList, "contentWithBucketList");
            // The list is stored as given, not copied, so equals and hashCode follow whatever it
            // contains at the time they run.
            this.contentWithBucketList = contentWithBucketList;
        }

        public final List<ContentWithBucket> getContentWithBucketList() {
            return this.contentWithBucketList;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Fetched)) return false;
            Fetched fetched = (Fetched) other;
            if (!Intrinsics.areEqual(this.contentWithBucketList, fetched.contentWithBucketList))
                return false;
            return true;
        }

        public int hashCode() {
            return this.contentWithBucketList.hashCode();
        }

        public String toString() {
            return "Fetched(contentWithBucketList=" + this.contentWithBucketList + ')';
        }
    }

    public static final class Empty extends ContentFetchState {

        /**
         * This is the only instance because the constructor is private, and since equals is not
         * overridden it is matched with instanceof or ==.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }
}
