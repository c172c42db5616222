/*
 * Declares one no-argument retry method; what it does is up to each implementer.
 */
package app.base;

public interface Retryable {
    void retry();
}
