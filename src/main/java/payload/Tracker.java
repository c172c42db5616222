package payload;

/**
 * The payload map under the name the event store uses.
 */
public class Tracker extends app.payload.Tracker {
}
