/*
 * Single-method supplier of strings, pulled one at a time through next.
 */
package app.content;

public interface StringSource {
    String next();
}
