/*
 * Carries the arguments of the bucket detail screen, which are a required bucket id and five
 * boolean flags, either read from an Android Bundle or built directly. The Companion's fromBundle
 * validates the bundle and fills in defaults, and the outer static fromBundle just forwards to it.
 * All six fields are final and take part in equals, hashCode and toString, so two instances
 * compare equal only when every field matches.
 */
package app.bucket2;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BucketDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String bucketId;
    private final boolean fromNotification;
    private final boolean fromReceivedBucket;
    private final boolean fromSearch;
    private final boolean openShareDialog;
    private final boolean shareReadOnly;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BucketDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // This is set first so that values in the bundle are unmarshalled with this app's
            // class loader.
            bundle.setClassLoader(BucketDetailFragmentArgs.class.getClassLoader());
            // bucketId is the only required argument. A missing key throws the exception at the
            // end of the method, and a key mapped to null throws the one just after this block.
            if (bundle.containsKey("bucketId")) {
                String bucketId = bundle.getString("bucketId");
                if (bucketId != null) {
                    // Every flag defaults to false when its key is absent. shareReadOnly starts as
                    // false here and is overwritten only when its key is present, which gives the
                    // same result as the ternaries above.
                    boolean shareReadOnly = false;
                    boolean fromNotification = bundle.containsKey("fromNotification") ? bundle.getBoolean("fromNotification") : false;
                    boolean fromReceivedBucket = bundle.containsKey("fromReceivedBucket") ? bundle.getBoolean("fromReceivedBucket") : false;
                    boolean fromSearch = bundle.containsKey("fromSearch") ? bundle.getBoolean("fromSearch") : false;
                    boolean openShareDialog = bundle.containsKey("openShareDialog") ? bundle.getBoolean("openShareDialog") : false;
                    if (bundle.containsKey("shareReadOnly")) {
                        shareReadOnly = bundle.getBoolean("shareReadOnly");
                    }
                    // Arguments are passed by position. All five flags share the boolean type, so
                    // a swapped order would still compile while silently mixing up the flags.
                    return new BucketDetailFragmentArgs(bucketId, fromNotification, fromReceivedBucket, fromSearch, openShareDialog, shareReadOnly);
                }
                throw new IllegalArgumentException("Argument \"bucketId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"bucketId\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Direct construction skips the Bundle checks, so bucketId is null-checked again here. The
     * flags are primitives and need no check.
     */
    public BucketDetailFragmentArgs(String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        this.bucketId = bucketId;
        this.fromNotification = fromNotification;
        this.fromReceivedBucket = fromReceivedBucket;
        this.fromSearch = fromSearch;
        this.openShareDialog = openShareDialog;
        this.shareReadOnly = shareReadOnly;
    }

    public static final BucketDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final boolean getFromNotification() {
        return this.fromNotification;
    }

    public final boolean getFromReceivedBucket() {
        return this.fromReceivedBucket;
    }

    public final boolean getFromSearch() {
        return this.fromSearch;
    }

    public final boolean getOpenShareDialog() {
        return this.openShareDialog;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BucketDetailFragmentArgs)) {
            return false;
        }
        BucketDetailFragmentArgs bucketDetailFragmentArgs = (BucketDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.bucketId, bucketDetailFragmentArgs.bucketId)) {
            return false;
        }
        if (this.fromNotification != bucketDetailFragmentArgs.fromNotification) {
            return false;
        }
        if (this.fromReceivedBucket != bucketDetailFragmentArgs.fromReceivedBucket) {
            return false;
        }
        if (this.fromSearch != bucketDetailFragmentArgs.fromSearch) {
            return false;
        }
        if (this.openShareDialog != bucketDetailFragmentArgs.openShareDialog) {
            return false;
        }
        // Fields are compared in declaration order, returning false at the first mismatch. The
        // last comparison is returned directly.
        return this.shareReadOnly == bucketDetailFragmentArgs.shareReadOnly;
    }

    public final boolean getShareReadOnly() {
        return this.shareReadOnly;
    }

    /**
     * Folds the fields in the same order as equals and multiplies by 31 before each next field, so
     * each flag gets a different weight. With every flag false, the result is the bucketId hash
     * times 31^5 (28629151), wrapping on int overflow. Setting only shareReadOnly adds 1, only
     * openShareDialog adds 31, and only fromNotification adds 31^4.
     */
    public int hashCode() {
        int hashCode = this.bucketId.hashCode() * 31;
        int fromNotificationHash = this.fromNotification ? 1 : 0;
        int result = (hashCode + fromNotificationHash) * 31;
        int fromReceivedBucketHash = this.fromReceivedBucket ? 1 : 0;
        result = (result + fromReceivedBucketHash) * 31;
        int fromSearchHash = this.fromSearch ? 1 : 0;
        result = (result + fromSearchHash) * 31;
        int openShareDialogHash = this.openShareDialog ? 1 : 0;
        result = (result + openShareDialogHash) * 31;
        int shareReadOnlyHash = this.shareReadOnly ? 1 : 0;
        return result + shareReadOnlyHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BucketDetailFragmentArgs(bucketId=");
        sb.append(this.bucketId);
        sb.append(", fromNotification=");
        sb.append(this.fromNotification);
        sb.append(", fromReceivedBucket=");
        sb.append(this.fromReceivedBucket);
        sb.append(", fromSearch=");
        sb.append(this.fromSearch);
        sb.append(", openShareDialog=");
        sb.append(this.openShareDialog);
        sb.append(", shareReadOnly=");
        sb.append(this.shareReadOnly);
        sb.append(')');
        return sb.toString();
    }
}
