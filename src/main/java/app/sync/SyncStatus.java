/*
 * A closed set of four states, each a singleton reached through INSTANCE, so callers can compare
 * states by identity or with type checks.
 */
package app.sync;

/**
 * Sync status of a bucket as shown by its sync indicator.
 */
public abstract class SyncStatus {

    /**
     * Private, so only the classes nested here can extend SyncStatus and no fifth state can be
     * added from outside.
     */
    private SyncStatus() {
    }

    public static final class Synced extends SyncStatus {
        public static final Synced INSTANCE = new Synced();

        private Synced() {
        }
    }

    public static final class Syncing extends SyncStatus {
        public static final Syncing INSTANCE = new Syncing();

        private Syncing() {
        }
    }

    public static final class NotSynced extends SyncStatus {
        public static final NotSynced INSTANCE = new NotSynced();

        private NotSynced() {
        }
    }

    public static final class Idle extends SyncStatus {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }
}
