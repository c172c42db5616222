/*
 * A stateless ListItemModel row with a private constructor, so INSTANCE is the only object and
 * rows compare by identity.
 */
package app.buckets.model;

public final class StorageExceededModel implements ListItemModel {
    public static final StorageExceededModel INSTANCE = new StorageExceededModel();

    private StorageExceededModel() {
    }
}
