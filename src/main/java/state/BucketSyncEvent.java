package state;

/**
 * Events of a bucket's sync. Synced: the sync finished.
 */
public abstract class BucketSyncEvent {

    public static final class Synced extends BucketSyncEvent {
    }
}
