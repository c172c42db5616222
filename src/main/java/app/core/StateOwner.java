package app.core;

/**
 * The owner of a BroadcastStateSource's state.
 */
public interface StateOwner {
}
