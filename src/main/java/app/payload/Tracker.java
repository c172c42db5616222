package app.payload;

import java.util.HashMap;
import java.util.Map;

/**
 * Mutable payload map. Values are kept as given; a null value is not added.
 */
public class Tracker implements payload.Event {
    private final HashMap<String, Object> map = new HashMap<>();

    public void add(String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    public void addMap(Map<String, Object> values) {
        if (values != null) {
            map.putAll(values);
        }
    }

    @Override
    public Map<String, Object> getMap() {
        return map;
    }
}
