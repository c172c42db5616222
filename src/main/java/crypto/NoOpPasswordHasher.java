/*
 * Empty implementation of Clock that declares no members of its own.
 */
package crypto;

public final class NoOpPasswordHasher implements Clock {
}
