/*
 * A stateless BucketListModel cell with a private constructor, so INSTANCE is the only object and
 * cells compare by identity.
 */
package app.buckets.model;

public final class NoContentModel implements BucketListModel {
    public static final NoContentModel INSTANCE = new NoContentModel();

    private NoContentModel() {
    }
}
