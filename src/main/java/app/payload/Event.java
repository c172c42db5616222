package app.payload;

import java.util.Map;

/**
 * A tracker payload: the key/value map that is stored and sent to the collector.
 */
public interface Event {
    Map<String, Object> getMap();
}
