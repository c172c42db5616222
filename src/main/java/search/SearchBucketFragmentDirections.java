package search;

import androidx.navigation.NavDirections;

import app.resources.NavActions;

/**
 * Directions from searchBucketFragment. actionToBucket opens the bucket detail through the
 * global openBucketDetail action, with the bucketDetail destination's arguments.
 */
public final class SearchBucketFragmentDirections {
    public static final Companion Companion = new Companion();

    private SearchBucketFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections actionToBucket(String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly) {
            return NavActions.factory.openBucketDetail(bucketId, fromNotification, fromReceivedBucket, fromSearch, openShareDialog, shareReadOnly);
        }

        // Default-argument bridge: set bits of the mask mark omitted arguments, which become false.
        public static NavDirections actionToBucket$default(Companion companion, String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly, int mask, Object marker) {
            return NavActions.ActionFactory.openBucketDetail(NavActions.factory, bucketId, fromNotification, fromReceivedBucket, fromSearch, openShareDialog, shareReadOnly, mask, marker);
        }
    }
}
