package util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the event store: event maps to and from bytes, and id lists for SQL.
 */
public final class Util {

    private Util() {
    }

    /**
     * Returns null when the map cannot be written.
     */
    public static byte[] serialize(Map<String, Object> map) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new HashMap<>(map));
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the bytes do not hold a map.
     */
    public static Map<String, Object> deserialize(byte[] bytes) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) in.readObject();
            in.close();
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * [1, 2, 3] gives "1,2,3".
     */
    public static String joinLongList(List<Long> list) {
        StringBuilder sb = new StringBuilder();
        for (Long value : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }
}
