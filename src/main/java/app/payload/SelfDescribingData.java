package app.payload;

import java.util.HashMap;
import java.util.Map;

/**
 * Data tagged with the schema it follows: {"schema": schema, "data": data}.
 */
public class SelfDescribingData {
    private final HashMap<String, Object> map = new HashMap<>();

    public SelfDescribingData(String schema, Object data) {
        map.put("schema", schema);
        map.put("data", data);
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
