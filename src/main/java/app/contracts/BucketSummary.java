/*
 * Read-only view of a bucket's name, count and availability flag.
 */
package app.contracts;

public interface BucketSummary {
    String getName();

    int getCount();

    boolean isAvailable();
}
