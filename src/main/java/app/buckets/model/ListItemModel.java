package app.buckets.model;

/**
 * A row of the buckets list.
 */
public interface ListItemModel {
}
