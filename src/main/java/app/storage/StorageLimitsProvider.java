package app.storage;

/**
 * The storage limits and the current terms version, as the remote configuration gives them.
 */
public interface StorageLimitsProvider {
    long getFreeStorageLimit();

    long getProStorageLimit();

    int getTermsAndConditionsVersion();
}
