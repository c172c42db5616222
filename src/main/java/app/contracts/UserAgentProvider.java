package app.contracts;

/**
 * Source of the user agent that the HTTP clients send.
 */
public interface UserAgentProvider {
    String getUserAgent();
}
