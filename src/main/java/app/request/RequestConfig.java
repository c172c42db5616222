package app.request;

/**
 * One part of a tracker session's configuration, handed to SessionRegistry.acquire.
 */
public interface RequestConfig {
}
