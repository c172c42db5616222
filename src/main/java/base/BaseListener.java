package base;

/**
 * Common parent of the tracker listeners.
 */
public interface BaseListener {
}
