/*
 * Holds the name and optional description for a bucket's header row, and compares and hashes by
 * both values.
 */
package app.contentgrid;

import kotlin.jvm.internal.Intrinsics;

public final class BucketHeaderModel implements AdapterModel {
    private final String description;
    private final String name;

    public BucketHeaderModel(String name, String description) {
        // Only name is checked; description may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BucketHeaderModel)) {
            return false;
        }
        BucketHeaderModel bucketHeaderModel = (BucketHeaderModel) obj;
        if (!Intrinsics.areEqual(this.name, bucketHeaderModel.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, bucketHeaderModel.description);
    }

    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.description;
        // A null description adds 0, so such a header hashes to name.hashCode() * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "ContentGridItemAdapterBucketHeaderModel(name=" + this.name + ", description=" + this.description + ')';
    }
}
