/*
 * Holds the detail screen's six arguments as immutable fields and builds them from a Bundle
 * through fromBundle, which delegates to Companion.parseBundle. parseBundle reads each key by
 * name, so these names must match the keys the arguments were written with. Only contentLocalId is
 * validated; every other value falls back to a default when its key is absent.
 */
package contentdetail;

import android.os.Bundle;

/**
 * Navigation arguments of the content detail screen, on the argument names of the home navigation
 * graph. bucketId may be null; contentLocalId is required; the flags default to false.
 */
public final class ContentDetailHostFragmentArgs implements d1.g_2 {
    /**
     * The Companion's public constructor takes an ah.g_2 and ignores it, so null is enough here.
     */
    public static final ContentDetailHostFragmentArgs.Companion Companion = new ContentDetailHostFragmentArgs.Companion(null);
    private final String bucketId;
    private final String contentLocalId;
    private final boolean showOwner;
    private final boolean isFromBucket;
    private final boolean isFromBucketPreview;
    private final boolean openCaptionsInEditMode;

    public ContentDetailHostFragmentArgs(String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
        this.bucketId = bucketId;
        this.contentLocalId = contentLocalId;
        this.showOwner = showOwner;
        this.isFromBucket = isFromBucket;
        this.isFromBucketPreview = isFromBucketPreview;
        this.openCaptionsInEditMode = openCaptionsInEditMode;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final String getContentLocalId() {
        return this.contentLocalId;
    }

    public final boolean getShowOwner() {
        return this.showOwner;
    }

    public final boolean isFromBucket() {
        return this.isFromBucket;
    }

    public final boolean isFromBucketPreview() {
        return this.isFromBucketPreview;
    }

    public final boolean getOpenCaptionsInEditMode() {
        return this.openCaptionsInEditMode;
    }

    public static final ContentDetailHostFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is never read; this constructor only chains to the private one.
         */
        public Companion(ah.g_2 marker) {
            this();
        }

        public final ContentDetailHostFragmentArgs parseBundle(Bundle bundle) {
            bundle.setClassLoader(ContentDetailHostFragmentArgs.class.getClassLoader());
            // An absent "bucketId" gives null, its graph default.
            String bucketId = bundle.containsKey("bucketId") ? bundle.getString("bucketId") : null;
            // A missing key and a key holding null fail with separate IllegalArgumentException
            // messages, in both cases before any object is built.
            if (!bundle.containsKey("contentLocalId")) {
                throw new IllegalArgumentException("Required argument \"contentLocalId\" is missing and does not have an android:defaultValue");
            }
            String contentLocalId = bundle.getString("contentLocalId");
            if (contentLocalId == null) {
                throw new IllegalArgumentException("Argument \"contentLocalId\" is marked as non-null but was passed a null value.");
            }
            // The containsKey check makes an absent flag false. Example: a bundle holding only
            // contentLocalId "c1" gives bucketId null and all four flags false.
            boolean showOwner = bundle.containsKey("showOwner") && bundle.getBoolean("showOwner");
            boolean isFromBucket = bundle.containsKey("isFromBucket") && bundle.getBoolean("isFromBucket");
            boolean isFromBucketPreview = bundle.containsKey("isFromBucketPreview") && bundle.getBoolean("isFromBucketPreview");
            boolean openCaptionsInEditMode = bundle.containsKey("openCaptionsInEditMode") && bundle.getBoolean("openCaptionsInEditMode");
            return new ContentDetailHostFragmentArgs(bucketId, contentLocalId, showOwner, isFromBucket, isFromBucketPreview, openCaptionsInEditMode);
        }
    }
}
