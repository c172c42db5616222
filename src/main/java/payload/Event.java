package payload;

import java.util.Map;

/**
 * Tracker event as the event store writes it.
 */
public interface Event extends events.Event {
    default Map<String, Object> toMap() {
        return getMap();
    }
}
