/*
 * A stateless BucketListModel cell with a private constructor, so INSTANCE is the only object and
 * cells compare by identity.
 */
package app.buckets.model;

public final class AddContentModel implements BucketListModel {
    public static final AddContentModel INSTANCE = new AddContentModel();

    private AddContentModel() {
    }
}
