/*
 * Maps a bucket type string to its BucketType singleton, ignoring letter case.
 */
package app.content;

import com.dorterel.app.domain.model.BucketType;

import kotlin.jvm.internal.Intrinsics;

public final class BucketTypeMapper {
    public static final BucketTypeMapper INSTANCE = new BucketTypeMapper();


    private BucketTypeMapper() {
    }

    /**
     * Matching runs after lowercasing, so "Shared" and "SHARED" both give Shared; any other text,
     * including an empty string, falls back to Private.
     */
    public final BucketType toBucketType(String bucketType) {
        Intrinsics.checkNotNullParameter(bucketType, "bucketType");
        String str = bucketType.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase()");
        if (str.equals("shared")) {
            return BucketType.Shared.INSTANCE;
        }
        if (str.equals("collaborative")) {
            return BucketType.Collaborative.INSTANCE;
        }
        if (str.equals("unsorted")) {
            return BucketType.Unsorted.INSTANCE;
        }
        if (str.equals("hidden")) {
            return BucketType.Hidden.INSTANCE;
        }
        return BucketType.Private.INSTANCE;
    }
}
