package app.buckets.model;

/**
 * A cell of a bucket's content preview row.
 */
public interface BucketListModel {
}
