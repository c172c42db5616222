package sync;

/**
 * Sync state shown by a bucket's sync indicator. Any other subclass counts as not synced.
 */
public abstract class SyncState {

    public static final class Synced extends SyncState {
    }

    public static final class Syncing extends SyncState {
    }

    public static final class Completed extends SyncState {
    }
}
