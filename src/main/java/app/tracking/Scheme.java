/*
 * The two URL schemes the tracking code can choose between.
 */
package app.tracking;

public enum Scheme {
    HTTP,
    HTTPS
}
