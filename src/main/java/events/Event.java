package events;

/**
 * An event as the tracker receives and stores it; its map is the payload.
 */
public interface Event extends app.payload.Event {
}
