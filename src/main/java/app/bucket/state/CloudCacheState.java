/*
 * Represents five state values as subclasses of one abstract base. Three of them wrap a
 * CloudStorage and derive equals, hashCode and toString from it alone. The other two are
 * field-free singletons that compare by identity, and every subclass reaches the base by passing
 * null to the marker constructor.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.CloudStorage;

public abstract class CloudCacheState {

    private CloudCacheState() {
    }

    // Used by subclasses; the marker is always null.
    public CloudCacheState(ah.g_2 marker) {
        this();
    }

    /**
     * Holds one CloudStorage. RemoteFetched and CacheStored have the same field, but the
     * instanceof checks keep the three from ever equaling one another, even when they wrap the
     * same storage object.
     */
    public static final class CacheFetched extends CloudCacheState {

        private final CloudStorage cloudStorage;

        public CacheFetched(CloudStorage cloudStorage) {
            super(null);
            ah.l_2.f(cloudStorage, "cloudStorage");
            this.cloudStorage = cloudStorage;
        }

        public final CloudStorage getCloudStorage() {
            return cloudStorage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CacheFetched)) {
                return false;
            }
            CacheFetched other = (CacheFetched) o;
            if (!ah.l_2.b(cloudStorage, other.cloudStorage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the storage's own hash. Equal storages therefore give equal CacheFetched
            // hashes, which is consistent with equals comparing that one field.
            return cloudStorage.hashCode();
        }

        @Override
        public String toString() {
            return "CacheFetched(cloudStorage=" + cloudStorage + ")";
        }
    }

    /**
     * Has the same layout and accessor as CacheFetched. A cache-fetched state and a remote-fetched
     * state around one storage are still unequal values.
     */
    public static final class RemoteFetched extends CloudCacheState {

        private final CloudStorage cloudStorage;

        public RemoteFetched(CloudStorage cloudStorage) {
            super(null);
            ah.l_2.f(cloudStorage, "cloudStorage");
            this.cloudStorage = cloudStorage;
        }

        public final CloudStorage getCloudStorage() {
            return cloudStorage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemoteFetched)) {
                return false;
            }
            RemoteFetched other = (RemoteFetched) o;
            if (!ah.l_2.b(cloudStorage, other.cloudStorage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return cloudStorage.hashCode();
        }

        @Override
        public String toString() {
            return "RemotedFetched(cloudStorage=" + cloudStorage + ")";
        }
    }

    /**
     * Its CloudStorage has no accessor, so equals, hashCode and toString are the only members that
     * read it.
     */
    public static final class CacheStored extends CloudCacheState {

        private final CloudStorage cloudStorage;

        public CacheStored(CloudStorage cloudStorage) {
            super(null);
            ah.l_2.f(cloudStorage, "cloudStorage");
            this.cloudStorage = cloudStorage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CacheStored)) {
                return false;
            }
            CacheStored other = (CacheStored) o;
            if (!ah.l_2.b(cloudStorage, other.cloudStorage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return cloudStorage.hashCode();
        }

        @Override
        public String toString() {
            return "CacheStored(cloudStorage=" + cloudStorage + ")";
        }
    }

    public static final class CacheCleared extends CloudCacheState {
        /**
         * The private constructor leaves INSTANCE as the single CacheCleared. Equality is identity
         * and toString is Object's default, as with CacheEmpty below.
         */
        public static final CacheCleared INSTANCE = new CacheCleared();

        private CacheCleared() {
            super(null);
        }
    }

    public static final class CacheEmpty extends CloudCacheState {
        public static final CacheEmpty INSTANCE = new CacheEmpty();

        private CacheEmpty() {
            super(null);
        }
    }
}
