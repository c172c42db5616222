package app.data;

/**
 * One value held under a key by KeyedValues.
 */
public interface Value {
}
