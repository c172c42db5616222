/*
 * Holds a single shared instance whose only method does nothing.
 */
package app.resources;

public final class Placeholder {
  public static final Placeholder INSTANCE = new Placeholder();

  private Placeholder() {}

  public final void noop() {}
}
