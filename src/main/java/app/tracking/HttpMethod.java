/*
 * HTTP methods the tracking code can use; POST is the only one.
 */
package app.tracking;

public enum HttpMethod {
    POST
}
