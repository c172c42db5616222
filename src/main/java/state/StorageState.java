package state;

import com.dorterel.app.domain.model.CloudStorage;

/**
 * Cloud storage use as the settings screen shows it: loaded with the amounts, or unavailable.
 */
public abstract class StorageState {
    private StorageState() {
    }

    public static final class Loaded extends StorageState {
        private final CloudStorage storage;

        public Loaded(CloudStorage storage) {
            this.storage = storage;
        }

        public final CloudStorage getStorage() {
            return this.storage;
        }
    }

    public static final class Unavailable extends StorageState {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }
    }
}
