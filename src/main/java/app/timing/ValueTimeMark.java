package app.timing;

/**
 * A reading taken by TimeSource.markNow.
 */
public abstract class ValueTimeMark {
}
