package app.model;

/**
 * A timeout bound of the tracker session, read in milliseconds.
 */
public interface Endpoint {
    long toMillis();
}
