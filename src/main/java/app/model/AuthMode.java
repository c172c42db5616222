package app.model;

/**
 * How the tracker session's user signed in.
 */
public interface AuthMode {
}
