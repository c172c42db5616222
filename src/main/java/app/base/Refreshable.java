/*
 * Declares one no-argument refresh method; what it does is up to each implementer.
 */
package app.base;

public interface Refreshable {
    void refresh();
}
