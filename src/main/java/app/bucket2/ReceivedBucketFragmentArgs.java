/*
 * Holds a single optional navigation argument, a received URL string, for the received-bucket
 * screen. It can be built from a Bundle through the Companion's fromBundle, directly from a
 * string, or with no argument. Every route ends in the one-string constructor, which rejects null,
 * and missing values become the empty string.
 */
package app.bucket2;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReceivedBucketFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String receivedUrl;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ReceivedBucketFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // This is set before any value is read, so unmarshalling uses this app's class loader.
            bundle.setClassLoader(ReceivedBucketFragmentArgs.class.getClassLoader());
            // The bundle key is received_url, not the field name. An absent key gives "", while a
            // key that is present with null reaches the exception below.
            String string = bundle.containsKey("received_url") ? bundle.getString("received_url") : "";
            if (string != null) {
                return new ReceivedBucketFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"received_url\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Passes mask 1, so the default-argument constructor substitutes the empty string for the null
     * given here.
     */
    public ReceivedBucketFragmentArgs() {
        this(null, 1, null);
    }

    public ReceivedBucketFragmentArgs(String receivedUrl) {
        Intrinsics.checkNotNullParameter(receivedUrl, "receivedUrl");
        this.receivedUrl = receivedUrl;
    }

    public static final ReceivedBucketFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getReceivedUrl() {
        return this.receivedUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivedBucketFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedUrl, ((ReceivedBucketFragmentArgs) obj).receivedUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal URLs give equal hashes, and an empty URL hashes to 0.
        return this.receivedUrl.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReceivedBucketFragmentArgs(receivedUrl=");
        sb.append(this.receivedUrl);
        sb.append(')');
        return sb.toString();
    }

    // Default-argument constructor: bit 1 of the mask means receivedUrl was omitted.
    public ReceivedBucketFragmentArgs(String receivedUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : receivedUrl);
    }
}
